// Stand-in for Minecraft's LivingEntity: an entity of a kind in a world.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class LivingEntity {
    public final EntityType<?> type;
    public final Level level;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        this.type = type;
        this.level = level;
    }
}
