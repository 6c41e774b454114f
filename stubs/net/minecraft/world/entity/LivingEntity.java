// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public final Map<EquipmentSlot, ItemStack> equipment = new HashMap<>();
    public LivingEntity lastHurtByMob;
    public int lastHurtByMobTimestamp;
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    public float health = m_21233_();

    public LivingEntity(Level level) { super(level); }

    public AttributeInstance m_21051_(Attribute attribute) { return attributes.computeIfAbsent(attribute, AttributeInstance::new); }
    public float m_21233_() { return (float) m_21051_(Attributes.f_22276_).m_22115_(); }
    /**
     * Stores any value; Minecraft clamps health between 0 and max health.
     */
    public void m_21153_(float health) { this.health = health; }
    public boolean m_6084_() { return health > 0; }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public void m_5616_(float yHeadRot) { }
    public LivingEntity m_21188_() { return lastHurtByMob; }
    public int m_21213_() { return lastHurtByMobTimestamp; }
}
