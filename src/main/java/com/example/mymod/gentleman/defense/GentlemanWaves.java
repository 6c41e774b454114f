/*
 * Defines the enemy kinds and per-wave stat records, and rolls armour with one Random per
 * instance.
 */
package com.example.mymod.gentleman.defense;

import java.util.Random;

public final class GentlemanWaves {

    private final Random random = new Random();

    public enum Kind {
        ZOMBIE, HUSK, SKELETON, WITHER_SKELETON, BANNER_ARMY
    }

    public record Segment(double health, double damage, double speed, double armorChance) {
    }

    public boolean rollArmor(Segment segment) {
        // True with probability armorChance. Because nextDouble lies in [0, 1), a chance of 0
        // never arms and a chance of 1 always does.
        return random.nextDouble() < segment.armorChance();
    }
}
