/*
 * Passes its properties straight to Item and adds no behaviour of its own.
 */
package com.elravo.silphscope;

import net.minecraft.world.item.Item;

public class SilphScopeItem extends Item {
    public SilphScopeItem(Properties properties) {
        super(properties);
    }
}
