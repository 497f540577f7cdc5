// NeoForge stand-in: its items are made at once.
package net.neoforged.neoforge.registries;

import java.util.function.Function;
import net.minecraft.world.item.Item;

public class DeferredRegister {
    public static Items createItems(String modId) { return new Items(); }

    public static class Items {
        public <I extends Item> DeferredItem<I> registerItem(String name, Function<Item.Properties, I> factory, Item.Properties properties) { return new DeferredItem<>(factory.apply(properties)); }
        /**
         * Empty here; NeoForge attaches registration listeners to this bus.
         */
        public void register(net.neoforged.bus.api.IEventBus modEventBus) {}
    }
}
