// Stand-in for Ponder's Selection: the blocks of a scene from one corner to the other.
package net.createmod.ponder.api.scene;

import net.minecraft.core.BlockPos;

public record Selection(BlockPos from, BlockPos to) {
    @Override
    public String toString() {
        return from.equals(to) ? from.toString() : from + "-" + to;
    }
}
