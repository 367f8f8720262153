// Stand-in for Kaleidoscope Cookery's stockpot recipe: what it makes.
package com.github.ysbbbbbb.kaleidoscopecookery.crafting.recipe;

import net.minecraft.world.item.ItemStack;

public record StockpotRecipe(ItemStack result) {
}
