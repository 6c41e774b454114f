/*
 * Tests the mod against library stubs: its mod id and refmapped mixin, how the arena time scale
 * moves the server's next tick, how spawned enemies are equipped and scaled, and which entity a
 * besieging enemy targets. JUnit makes a new instance per test, so each test gets its own level
 * and knight. The helpers pass the positions (0, 64, 10) and (0, 64, 0) and place players along z.
 */
package com.example.mymod.baoshi.mixin;

import com.example.mymod.MyMod;
import com.example.mymod.gentleman.defense.GentlemanEnemies;
import com.example.mymod.gentleman.defense.GentlemanWaves;
import com.example.mymod.gentleman.defense.GentlemanWaves.Kind;
import com.example.mymod.kingarmor.boss.EmberArenaTime;

import java.io.InputStreamReader;
import java.util.UUID;

import net.minecraft.Util;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.common.Mod;
import org.junit.Test;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.refmap.ReferenceMapper;

import static org.junit.Assert.*;

public class MyModTest {

    private final ServerLevel level = new ServerLevel();
    private final LivingEntity knight = new LivingEntity(level);

    @Test
    public void modLoadsWithItsMixinMappedByTheRefmap() throws Exception {
        assertEquals("mymod", MyMod.class.getAnnotation(Mod.class).value());
        // Refmaps key their mappings by the class name in slash form.
        String mixin = ServerTickLengthMixin.class.getName().replace('.', '/');
        // getDeclaredMethods has no set order, so this relies on the handler being the mixin's
        // only declared method.
        Inject inject = ServerTickLengthMixin.class.getDeclaredMethods()[0].getAnnotation(Inject.class);
        ReferenceMapper refmap = ReferenceMapper.read(new InputStreamReader(
                MyModTest.class.getResourceAsStream("/mymod.refmap.json")), "");
        // Each assert passes only when the refmap gives a name different from the one written in
        // the annotation.
        assertNotEquals(inject.method()[0], refmap.remap(mixin, inject.method()[0]));
        assertNotEquals(inject.at()[0].target(), refmap.remap(mixin, inject.at()[0].target()));
    }

    @Test
    public void arenaTimeShiftsTheNextTickByTheDifference() throws Exception {
        long now = Util.m_137550_();
        EmberArenaTime.setScale(2.0);
        long[] slow = ExampleServer.tick(now + 1000);
        // The scale is static, so it is reset before asserting to keep it out of later tests.
        EmberArenaTime.setScale(1.0);
        // A 50 ms tick at scale 2.0 lasts 100 ms, so both the next-tick and wait-until times move
        // 50 past now + 1000.
        assertArrayEquals(new long[] {now + 1050, now + 1050}, slow);
    }

    @Test
    public void createArmsAndScalesTheEnemyFacingTheCentre() {
        Mob mob = spawn(Kind.BANNER_ARMY);
        // BANNER_ARMY expects one item per EquipmentSlot value (five), and HUSK expects one item.
        assertEquals(5, mob.equipment.size());
        // Yaw 180 points along -z, from the first position passed toward the second.
        assertEquals(180, mob.yRot, 1e-3);
        // Health follows the segment's 40 rather than the default 20.
        assertEquals(40, mob.health, 0);
        assertEquals(4, mob.m_21051_(Attributes.f_22281_).m_22115_(), 0);
        assertEquals(1, spawn(Kind.HUSK).equipment.size());
    }

    @Test
    public void siegeTargetsAttackerThenNearestPlayerThenKnight() {
        // Puts the knight in the entity list that Level.m_8791_ searches by UUID.
        level.entities.add(knight);
        Mob mob = spawn(Kind.ZOMBIE);
        // With no attacker and no players, the target is the knight.
        assertSame(knight, target(mob));
        Player near = player(3);
        mob.lastHurtByMob = spawn(Kind.SKELETON);
        // A player 3 away outranks an attacking skeleton.
        assertSame(near, target(mob));
        mob.lastHurtByMob = player(12);
        // A player attacker outranks the nearer player.
        assertSame(mob.lastHurtByMob, target(mob));
    }

    private Mob spawn(Kind kind) {
        // Every enemy shares one Segment with armour chance 0 and gets a new GentlemanWaves.
        return GentlemanEnemies.create(level, UUID.randomUUID(), knight.m_20148_(), kind,
                new GentlemanWaves.Segment(40, 9, 1.5, 0), new GentlemanWaves(),
                new Vec3(0, 64, 10), new Vec3(0, 64, 0));
    }

    private LivingEntity target(Mob mob) {
        GentlemanEnemies.besiege(mob, knight.m_20148_());
        // Calls m_8037_ on the first goal directly, skipping m_8036_, so the goal that besiege
        // adds must be first in f_21346_.
        mob.f_21346_.goals.get(0).m_8037_();
        return mob.m_5448_();
    }

    private Player player(double distance) {
        Player player = new Player(level);
        player.m_7678_(0, 64, 10 + distance, 0, 0);
        // Only the players list is filled, so m_8791_ never finds players.
        level.m_6907_().add(player);
        return player;
    }
}
