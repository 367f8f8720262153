// Stand-in for Minecraft's RecipeType: a kind of recipe, by id.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;

public record RecipeType<T>(ResourceLocation id) {
}
