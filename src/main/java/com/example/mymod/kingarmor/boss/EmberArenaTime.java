/*
 * Scales tick lengths in milliseconds by one process-wide factor, changed through setScale.
 */
package com.example.mymod.kingarmor.boss;

public final class EmberArenaTime {

    private static double scale = 1.0;

    private EmberArenaTime() {
    }

    public static void setScale(double value) {
        scale = value;
    }

    public static long tickMillis(long vanilla) {
        // Rounds to the nearest millisecond. For example, a 50 ms tick at scale 2.0 gives 100.
        return Math.round(vanilla * scale);
    }
}
