// NeoForge stand-in.
package net.neoforged.neoforge.registries;

/**
 * Holds the item itself; NeoForge looks it up in the registry.
 */
public record DeferredItem<T extends net.minecraft.world.item.Item>(T get) {}
