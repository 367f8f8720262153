// Stand-in for Create's block registry: the blocks the scenes place.
package com.simibubi.create;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class AllBlocks {
    public static final Entry COGWHEEL = new Entry(new Block(ResourceLocation.fromNamespaceAndPath("create", "cogwheel")));

    public record Entry(Block block) {
        public BlockState getDefaultState() {
            return block.defaultBlockState();
        }
    }
}
