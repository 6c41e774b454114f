// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

/**
 * Holds no modifiers, unlike Minecraft.
 */
public class AttributeInstance {
    private double base;

    public AttributeInstance(Attribute attribute) { base = attribute.defaultValue; }
    public double m_22115_() { return base; }
    /**
     * Minecraft also flags the change; here nothing.
     */
    public void m_22100_(double base) { this.base = base; }
}
