// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class GoalSelector {
    public final List<Goal> goals = new ArrayList<>();

    /**
     * Ignores priority; Minecraft orders goals by it.
     */
    public void m_25352_(int priority, Goal goal) { goals.add(goal); }
    public void m_262460_(Predicate<Goal> filter) { goals.removeIf(filter); }
}
