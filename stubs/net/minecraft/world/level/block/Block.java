// Stand-in for Minecraft's Block: a block kind, printed as its id.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private final ResourceLocation id;
    private final BlockState defaultState = new BlockState(this);

    public Block(ResourceLocation id) {
        this.id = id;
    }

    public BlockState defaultBlockState() {
        return defaultState;
    }

    @Override
    public String toString() {
        // Minecraft prints a block as Block{id}, not the bare id.
        return id.toString();
    }
}
