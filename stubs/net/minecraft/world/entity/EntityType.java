// Stand-in for Minecraft's EntityType: the kind of an entity.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Pig;

public record EntityType<T extends LivingEntity>(ResourceLocation id) {
    public static final EntityType<Pig> PIG = new EntityType<>(ResourceLocation.parse("pig"));
}
