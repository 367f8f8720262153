/*
 * Mixin applies this interface to StockpotBlockEntity, so a stockpot block entity can be cast to
 * it and invokeApplyRecipe called with the level, the ingredient list and an optional recipe; the
 * call runs the private method.
 */
package com.dorvavik.kaleidoscopecookery_automation.mixin;

import com.github.ysbbbbbb.kaleidoscopecookery.blockentity.kitchen.StockpotBlockEntity;
import com.github.ysbbbbbb.kaleidoscopecookery.crafting.recipe.StockpotRecipe;

import java.util.List;
import java.util.Optional;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Opens the stockpot's private applyRecipe, so a scene can fill a pot with a recipe's result.
 */
@Mixin(StockpotBlockEntity.class)
public interface StockpotBlockEntityAccessor {
    /**
     * The name and the parameter list must match applyRecipe exactly, or the invoker finds no
     * target.
     */
    @Invoker("applyRecipe")
    void invokeApplyRecipe(Level level, List<ItemStack> container, Optional<RecipeHolder<StockpotRecipe>> recipe);
}
