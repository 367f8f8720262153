// Stand-in for Kaleidoscope Cookery's shawarma spit: what it is cooking and what it has cooked.
package com.github.ysbbbbbb.kaleidoscopecookery.blockentity.kitchen;

import com.github.ysbbbbbb.kaleidoscopecookery.blockentity.BaseBlockEntity;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ShawarmaSpitBlockEntity extends BaseBlockEntity {
    public ItemStack cookingItem = ItemStack.EMPTY;
    public ItemStack cookedItem = ItemStack.EMPTY;

    public void onPutCookingItem(Level level, ItemStack stack) {
        cookingItem = stack;
    }
}
