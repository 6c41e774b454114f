// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public final class EntityType<T extends Entity> {
    public static final EntityType<Mob> f_20501_ = new EntityType<>(), f_20458_ = new EntityType<>(),
            f_20524_ = new EntityType<>(), f_20497_ = new EntityType<>();

    /**
     * Always a plain Mob; Minecraft creates this type's entity.
     */
    public Mob m_20615_(Level level) { return new Mob(level); }
}
