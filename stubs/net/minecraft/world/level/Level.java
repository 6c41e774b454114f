// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Concrete here; Minecraft's Level is abstract.
 */
public class Level {
    public final List<Entity> entities = new ArrayList<>();
    private final List<Player> players = new ArrayList<>();

    public List<Player> m_6907_() { return players; }

    public Entity m_8791_(UUID id) { return entities.stream().filter(e -> e.m_20148_().equals(id)).findFirst().orElse(null); }
}
