// Stand-in for Kaleidoscope Cookery's recipe types.
package com.github.ysbbbbbb.kaleidoscopecookery.init;

import com.github.ysbbbbbb.kaleidoscopecookery.crafting.recipe.StockpotRecipe;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeType;

public class ModRecipes {
    public static final RecipeType<StockpotRecipe> STOCKPOT_RECIPE =
            new RecipeType<>(ResourceLocation.fromNamespaceAndPath("kaleidoscope_cookery", "stockpot"));
}
