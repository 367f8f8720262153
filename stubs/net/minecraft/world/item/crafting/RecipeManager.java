// Stand-in for Minecraft's recipe manager: the world's recipes by type and id. The game fills it from data
// packs; the stand-in loads none.
package net.minecraft.world.item.crafting;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

public class RecipeManager {
    private final Map<RecipeType<?>, Map<ResourceLocation, RecipeHolder<?>>> byType = new HashMap<>();

    // Private in the game; the add-on's access transformer opens it.
    @SuppressWarnings("unchecked")
    public <T> Optional<RecipeHolder<T>> byKeyTyped(RecipeType<T> type, ResourceLocation id) {
        // Nothing fills byType, so this always gives an empty Optional.
        return Optional.ofNullable((RecipeHolder<T>) byType.getOrDefault(type, Map.of()).get(id));
    }
}
