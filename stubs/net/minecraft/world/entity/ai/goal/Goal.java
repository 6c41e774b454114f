// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    public enum Flag { TARGET }
    /**
     * Ignores flags; Minecraft's Goal stores them.
     */
    public void m_7021_(EnumSet<Flag> flags) { }
    public abstract boolean m_8036_();
    public abstract boolean m_8045_();
    public abstract boolean m_183429_();
    public abstract void m_8037_();
}
