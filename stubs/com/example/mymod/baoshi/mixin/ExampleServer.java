// Example host doing the server's part; kept out of the mod jar.
package com.example.mymod.baoshi.mixin;

import com.example.mymod.kingarmor.boss.EmberArenaTime;

import net.minecraft.Util;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public final class ExampleServer {

    private ExampleServer() {
    }

    /** Ends a tick as runServer does; gives f_129726_, f_129727_. */
    public static long[] tick(long nextTick) throws ReflectiveOperationException {
        // Mixin merges the mixin into the server, so the server is an instance of it.
        ServerTickLengthMixin server = new ServerTickLengthMixin() { };
        server.f_129726_ = nextTick;
        var waitUntil = ServerTickLengthMixin.class.getDeclaredField("f_129727_");
        waitUntil.setAccessible(true);
        waitUntil.setLong(server, nextTick);
        var handler = ServerTickLengthMixin.class.getDeclaredMethods()[0];
        handler.setAccessible(true);
        handler.invoke(server, new CallbackInfo("runServer", false));
        return new long[] {server.f_129726_, waitUntil.getLong(server)};
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        EmberArenaTime.setScale(Double.parseDouble(args[0]));
        long now = Util.m_137550_();
        long[] tick = tick(now + 50);
        System.out.printf("next tick in %d ms, wait until %d ms%n", tick[0] - now, tick[1] - now);
    }
}
