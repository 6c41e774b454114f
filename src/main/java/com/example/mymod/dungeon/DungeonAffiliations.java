/*
 * Records faction membership as entity tags, each the fixed prefix plus the faction name (for
 * example "mymod.faction.ENEMIES"), and compares those tags between two entities to decide friend
 * or foe.
 */
package com.example.mymod.dungeon;

import net.minecraft.world.entity.Entity;

public final class DungeonAffiliations {

    private static final String TAG = "mymod.faction.";

    private DungeonAffiliations() {
    }

    public static void join(Entity entity, DungeonFaction faction) {
        entity.m_20049_(TAG + faction);
    }

    public static DungeonFaction.Relation relation(Entity entity, Entity other) {
        for (DungeonFaction faction : DungeonFaction.values()) {
            // One faction tag held by only one of the two entities is enough for HOSTILE. For
            // example, a tagged ENEMIES mob against an untagged player is hostile, while two
            // untagged entities fall through to FRIENDLY.
            if (entity.m_19880_().contains(TAG + faction) != other.m_19880_().contains(TAG + faction)) {
                return DungeonFaction.Relation.HOSTILE;
            }
        }
        return DungeonFaction.Relation.FRIENDLY;
    }
}
