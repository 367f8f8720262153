// Stand-in for Kaleidoscope Cookery's recipe item: a stack that carries the recipe it was set to.
package com.github.ysbbbbbb.kaleidoscopecookery.item;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public class RecipeItem {
    public static final String STOCKPOT = "stockpot";

    public static void setRecipe(ItemStack stack, RecipeRecord recipe) {
        stack.set("recipe", recipe);
    }

    public record RecipeRecord(List<ItemStack> input, ItemStack output, String type) {
    }
}
