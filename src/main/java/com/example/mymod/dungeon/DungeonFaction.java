/*
 * Lists the factions whose tags are compared, and the two outcomes of that comparison.
 */
package com.example.mymod.dungeon;

public enum DungeonFaction {
    ENEMIES;

    public enum Relation {
        FRIENDLY, HOSTILE
    }
}
