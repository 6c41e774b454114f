/*
 * Just before the server waits for its next tick, this shifts the shadowed f_129726_ by the gap
 * between EmberArenaTime's tick length and the vanilla 50 ms, then keeps f_129727_ no earlier than
 * the current time plus that length.
 */
package com.example.mymod.baoshi.mixin;

import com.example.mymod.kingarmor.boss.EmberArenaTime;

import net.minecraft.Util;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MinecraftServer.class)
abstract class ServerTickLengthMixin {
    private static final long VANILLA_TICK = 50L;

    @Shadow
    protected long f_129726_;

    @Shadow
    private long f_129727_;

    @Inject(method = "runServer", at = @At(
        value = "INVOKE",
        target = "Lnet/minecraft/server/MinecraftServer;waitUntilNextTick()V"))
    private void fw$arenaTickLength(CallbackInfo ci) {
        long length = EmberArenaTime.tickMillis(VANILLA_TICK);
        // When the arena clock reports the vanilla length, both fields are left exactly as vanilla
        // set them.
        if (length == VANILLA_TICK) return;

        // A 100 ms arena tick adds 50 ms here, and a 25 ms tick subtracts 25 ms.
        f_129726_ += length - VANILLA_TICK;
        // Preserve catch-up ticks from vanilla server stalls, but do not allow
        // arena-clock changes to turn a normal frame into immediate catch-up.
        f_129727_ = Math.max(Util.m_137550_() + length, f_129726_);
    }
}
