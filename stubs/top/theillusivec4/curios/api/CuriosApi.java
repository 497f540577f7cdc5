// Curios stand-in.
package top.theillusivec4.curios.api;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.world.item.ItemStack;

public class CuriosApi {
    public static final Map<Object, Inventory> WORN = new HashMap<>();

    public static Optional<Inventory> getCuriosInventory(Object entity) { return Optional.ofNullable(WORN.get(entity)); }

    public static class Inventory extends ArrayList<ItemStack> {
        /**
         * Returns the stack; Curios returns a SlotResult holding it.
         */
        public Optional<ItemStack> findFirstCurio(Predicate<ItemStack> filter) { return stream().filter(filter).findFirst(); }
    }
}
