// Minecraft stand-in.
package net.minecraft.world.item;

public final class Items {
    /**
     * Strings here; Minecraft uses Item objects.
     */
    public static final String f_42383_ = "iron_sword", f_42468_ = "iron_helmet",
            f_42469_ = "iron_chestplate", f_42470_ = "iron_leggings", f_42471_ = "iron_boots";
}
