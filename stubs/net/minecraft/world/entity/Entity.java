// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.world.level.Level;

public class Entity {
    public int f_19797_;
    public float yRot;
    private final UUID uuid = UUID.randomUUID();
    private final Set<String> tags = new HashSet<>();
    private final Level level;
    private double x, y, z;

    public Entity(Level level) { this.level = level; }
    public UUID m_20148_() { return uuid; }
    public Level m_9236_() { return level; }
    public boolean m_5833_() { return false; }
    /**
     * No cap here; Minecraft refuses new tags beyond 1024.
     */
    public boolean m_20049_(String tag) { return tags.add(tag); }
    public Set<String> m_19880_() { return tags; }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yRot = yRot;
    }

    public double m_20280_(Entity other) {
        return Math.pow(x - other.x, 2) + Math.pow(y - other.y, 2) + Math.pow(z - other.z, 2);
    }
}
