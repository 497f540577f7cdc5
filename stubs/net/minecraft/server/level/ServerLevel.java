// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.world.entity.Entity;

public class ServerLevel {
    final List<ServerPlayer> players = new ArrayList<>();
    final List<Entity> entities = new ArrayList<>();

    public List<ServerPlayer> players() { return players; }
    /**
     * Removed entities drop out only when this is called.
     */
    public List<Entity> getAllEntities() { entities.removeIf(Entity::isRemoved); return entities; }
}
