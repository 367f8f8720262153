// Stand-in for Kaleidoscope Cookery's pot (wok): the ingredients in it and the seed of its stirring.
package com.github.ysbbbbbb.kaleidoscopecookery.blockentity.kitchen;

import com.github.ysbbbbbb.kaleidoscopecookery.blockentity.BaseBlockEntity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PotBlockEntity extends BaseBlockEntity {
    public long seed;
    private final List<ItemStack> ingredients = new ArrayList<>();

    public void addIngredient(Level level, LivingEntity user, ItemStack stack) {
        ingredients.add(stack);
    }

    public void reset() {
        ingredients.clear();
        seed = 0;
    }
}
