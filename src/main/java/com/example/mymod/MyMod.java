/*
 * Registers this class with Forge as the mod whose id is "mymod"; it has no members.
 */
package com.example.mymod;

import net.minecraftforge.fml.common.Mod;

@Mod("mymod")
public final class MyMod {
}
