// Stand-in for Create's depot: the item it holds.
package com.simibubi.create.content.logistics.depot;

import net.minecraft.world.item.ItemStack;

public class DepotBlockEntity {
    private ItemStack heldItem = ItemStack.EMPTY;

    public void setHeldItem(ItemStack heldItem) {
        this.heldItem = heldItem;
    }
}
