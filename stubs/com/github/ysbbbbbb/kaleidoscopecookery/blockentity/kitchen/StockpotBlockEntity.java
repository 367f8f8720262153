// Stand-in for Kaleidoscope Cookery's stockpot: its soup base, its ingredients, its status and its result.
package com.github.ysbbbbbb.kaleidoscopecookery.blockentity.kitchen;

import com.github.ysbbbbbb.kaleidoscopecookery.blockentity.BaseBlockEntity;
import com.github.ysbbbbbb.kaleidoscopecookery.crafting.recipe.StockpotRecipe;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;

public class StockpotBlockEntity extends BaseBlockEntity {
    private final List<ItemStack> container = new ArrayList<>();
    private ItemStack soupBase = ItemStack.EMPTY;
    private ItemStack result = ItemStack.EMPTY;
    private int status;

    public void addSoupBase(Level level, LivingEntity user, ItemStack stack) {
        soupBase = stack;
    }

    public void addIngredient(Level level, LivingEntity user, ItemStack stack) {
        container.add(stack);
    }

    public List<ItemStack> getContainer() {
        return container;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    // The ingredients give way to the recipe's result.
    private void applyRecipe(Level level, List<ItemStack> container, Optional<RecipeHolder<StockpotRecipe>> recipe) {
        recipe.ifPresent(holder -> {
            container.clear();
            result = holder.value().result().copy();
        });
    }
}
