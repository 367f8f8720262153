// Stand-in for Kaleidoscope Cookery's steamer: the slots of one tier.
package com.github.ysbbbbbb.kaleidoscopecookery.blockentity.kitchen;

import com.github.ysbbbbbb.kaleidoscopecookery.blockentity.BaseBlockEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class SteamerBlockEntity extends BaseBlockEntity {
    private final List<ItemStack> items = new ArrayList<>(Collections.nCopies(8, ItemStack.EMPTY));

    public List<ItemStack> getItems() {
        return items;
    }
}
