/*
 * Tags a mob with a per-attempt tag, then joins it to the faction named by a group string.
 */
package com.example.mymod.gentleman;

import com.example.mymod.dungeon.DungeonAffiliations;
import com.example.mymod.dungeon.DungeonFaction;

import java.util.Locale;
import java.util.UUID;

import net.minecraft.world.entity.Mob;

public final class GentlemanManager {

    private GentlemanManager() {
    }

    public static void enlist(Mob mob, UUID attempt, String group) {
        mob.m_20049_("mymod.attempt." + attempt);
        // Upper-casing with Locale.ROOT maps "enemies" to ENEMIES whatever the default locale. An
        // unknown name makes valueOf throw, after the attempt tag is already added.
        DungeonAffiliations.join(mob, DungeonFaction.valueOf(group.toUpperCase(Locale.ROOT)));
    }
}
