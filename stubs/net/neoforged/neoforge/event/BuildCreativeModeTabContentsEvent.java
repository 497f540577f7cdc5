// NeoForge stand-in.
package net.neoforged.neoforge.event;

import java.util.*;
import net.minecraft.world.item.*;

public class BuildCreativeModeTabContentsEvent extends net.neoforged.bus.api.Event {
    public final List<Item> items = new ArrayList<>();
    final CreativeModeTabs tabKey;

    public BuildCreativeModeTabContentsEvent(CreativeModeTabs tabKey) { this.tabKey = tabKey; }
    public CreativeModeTabs getTabKey() { return tabKey; }
    public void accept(Item item) { items.add(item); }
}
