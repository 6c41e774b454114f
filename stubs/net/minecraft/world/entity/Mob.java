// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;

/**
 * Unlike Minecraft's, takes no entity type.
 */
public class Mob extends LivingEntity {
    public final GoalSelector f_21346_ = new GoalSelector();
    private LivingEntity target;

    public Mob(Level level) { super(level); }

    public LivingEntity m_5448_() { return target; }
    public void m_6710_(LivingEntity target) { this.target = target; }
}
