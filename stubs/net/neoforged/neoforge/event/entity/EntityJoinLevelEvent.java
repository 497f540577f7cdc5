// NeoForge stand-in.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.*;

public class EntityJoinLevelEvent extends Event implements ICancellableEvent {
    final Entity entity;
    final Object level;

    public EntityJoinLevelEvent(Entity entity, Object level) { this.entity = entity; this.level = level; }
    public Entity getEntity() { return entity; }
    /**
     * Typed Object here; NeoForge returns a Level.
     */
    public Object getLevel() { return level; }
}
