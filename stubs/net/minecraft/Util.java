// Minecraft stand-in.
package net.minecraft;

public final class Util {
    /**
     * Wall clock here; Minecraft derives it from System.nanoTime.
     */
    public static long m_137550_() { return System.currentTimeMillis(); }
}
