/*
 * Builds one siege-wave mob and binds its targeting to a knight. create maps the wave kind to an
 * entity type, places the mob facing the centre and enlists it under the attempt. It then equips a
 * main-hand item and armor pieces and rewrites the attributes from the segment before handing off
 * to besiege. besiege replaces the mob's target goals with SiegeTargetGoal. That goal re-picks a
 * hostile target at most every 10 ticks while the current one stays valid.
 */
package com.example.mymod.gentleman.defense;

import com.example.mymod.dungeon.DungeonAffiliations;
import com.example.mymod.dungeon.DungeonFaction;
import com.example.mymod.gentleman.GentlemanManager;

import java.util.EnumSet;
import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;

public final class GentlemanEnemies {

    /**
     * Subtracted from the segment damage and clamped at zero before it becomes base attack damage,
     * so a damage of 8 gives 3 and a damage of 3 gives 0.
     */
    private static final double SWORD_BONUS = 5.0;

    private GentlemanEnemies() {
    }

    public static Mob create(ServerLevel level, UUID attempt, UUID knight,
                             GentlemanWaves.Kind kind, GentlemanWaves.Segment segment,
                             GentlemanWaves rolls, Vec3 at, Vec3 centre) {
        // BANNER_ARMY reuses the WITHER_SKELETON entity type, and the switch covers every Kind.
        EntityType<? extends Mob> type = switch (kind) {
            case ZOMBIE -> EntityType.f_20501_;
            case HUSK -> EntityType.f_20458_;
            case SKELETON -> EntityType.f_20524_;
            case WITHER_SKELETON, BANNER_ARMY -> EntityType.f_20497_;
        };
        Mob mob = type.m_20615_(level);
        // Entity creation can fail, so callers of create must handle a null mob.
        if (mob == null) {
            return null;
        }
        // The yaw is atan2(dx, -dz) from centre to spawn point, so a spawn 10 blocks in +X of the
        // centre gives atan2(10, 0) = 90 degrees.
        float yaw = (float) Math.toDegrees(Math.atan2(at.f_82479_ - centre.f_82479_,
                centre.f_82481_ - at.f_82481_));
        mob.m_7678_(at.f_82479_, at.f_82480_, at.f_82481_, yaw, 0.0F);
        mob.m_5616_(yaw);

        GentlemanManager.enlist(mob, attempt, "enemies");
        mob.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
        // BANNER_ARMY always gets all four armor slots. Because of short-circuiting it consumes no
        // armor rolls, while the other kinds roll each slot independently.
        boolean covered = kind == GentlemanWaves.Kind.BANNER_ARMY;
        if (covered || rolls.rollArmor(segment)) {
            mob.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42468_));
        }
        if (covered || rolls.rollArmor(segment)) {
            mob.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42469_));
        }
        if (covered || rolls.rollArmor(segment)) {
            mob.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42470_));
        }
        if (covered || rolls.rollArmor(segment)) {
            mob.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42471_));
        }

        base(mob, Attributes.f_22276_, segment.health());
        base(mob, Attributes.f_22281_, Math.max(0.0, segment.damage() - SWORD_BONUS));
        AttributeInstance speed = mob.m_21051_(Attributes.f_22279_);
        if (speed != null) {
            // The segment speed is a factor on the type's existing base, so a base of 0.25 with a
            // factor of 1.2 becomes 0.3.
            speed.m_22100_(speed.m_22115_() * segment.speed());
        }
        base(mob, Attributes.f_22277_, 72.0);
        base(mob, Attributes.f_22287_, 0.0);
        // Health is filled only after every attribute change, so it matches the rescaled maximum.
        mob.m_21153_(mob.m_21233_());

        besiege(mob, knight);
        return mob;
    }

    public static void besiege(Mob mob, UUID knight) {
        // The always-true predicate clears every existing goal in f_21346_, which leaves
        // SiegeTargetGoal at priority 1 as the only one.
        mob.f_21346_.m_262460_(goal -> true);
        mob.f_21346_.m_25352_(1, new SiegeTargetGoal(mob, knight));
    }

    private static void base(Mob mob, Attribute attribute, double value) {
        AttributeInstance instance = mob.m_21051_(attribute);
        if (instance != null) {
            instance.m_22100_(value);
        }
    }

    /** 固守目标选择：优先 5 秒内、16 格内的攻击者，其次 6 格内最近的玩家，否则为骑士 */
    static final class SiegeTargetGoal extends Goal {
        private final Mob mob;
        private final UUID knight;
        /**
         * Starts at 0, so the first m_8037_ call chooses a target immediately.
         */
        private int cooldown;

        SiegeTargetGoal(Mob mob, UUID knight) {
            this.mob = mob;
            this.knight = knight;
            m_7021_(EnumSet.of(Goal.Flag.TARGET));
        }

        /**
         * Always eligible and never ending, so every targeting decision is made in m_8037_.
         */
        @Override
        public boolean m_8036_() {
            return true;
        }

        @Override
        public boolean m_8045_() {
            return true;
        }

        @Override
        public boolean m_183429_() {
            return true;
        }

        @Override
        public void m_8037_() {
            // The pre-decrement keeps the current target only while the cooldown is positive and
            // the target is still valid. An invalid target forces an immediate re-pick, which
            // resets the cooldown to 10 calls.
            if (--cooldown > 0 && valid(mob.m_5448_())) {
                return;
            }
            cooldown = 10;
            LivingEntity target = choose();
            mob.m_6710_(target);
            // If a chosen player was not actually set as the target, the knight is used instead,
            // and that result can be null.
            if (target instanceof Player && mob.m_5448_() != target) {
                // 玩家目标未能设置成功时，改为以骑士为目标
                mob.m_6710_(knight());
            }
        }

        /**
         * Returns null when the knight UUID is not loaded in a server level, is not living, or
         * fails valid.
         */
        private LivingEntity knight() {
            return mob.m_9236_() instanceof ServerLevel level
                    && level.m_8791_(knight) instanceof LivingEntity living
                    && valid(living) ? living : null;
        }

        private LivingEntity choose() {
            LivingEntity revenge = mob.m_21188_();
            // m_20280_ is a squared distance, so it is compared with 256. The tick gap under 100
            // limits revenge to a recent hit.
            if (valid(revenge) && mob.m_20280_(revenge) < 16.0 * 16.0 && mob.f_19797_ - mob.m_21213_() < 100) {
                return revenge;
            }
            double range = 6.0;
            Player nearest = null;
            // Starting at 36 means only players strictly under 6 blocks qualify, and validity is
            // checked only for those closer than the current best.
            double best = range * range;
            for (Player player : mob.m_9236_().m_6907_()) {
                double d = mob.m_20280_(player);
                if (d < best && valid(player)) {
                    best = d;
                    nearest = player;
                }
            }
            if (nearest != null) {
                return nearest;
            }
            return knight();
        }

        /**
         * A target must be alive, not m_5833_, not a player with m_7500_, and HOSTILE to the mob
         * under DungeonAffiliations.
         */
        private boolean valid(LivingEntity target) {
            return target != null && target.m_6084_() && !target.m_5833_()
                    && !(target instanceof Player player && player.m_7500_())
                    && DungeonAffiliations.relation(mob, target) == DungeonFaction.Relation.HOSTILE;
        }
    }
}
