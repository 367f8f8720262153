// Stand-in for Minecraft's BlockPos: a block's place in the world.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public BlockPos above() {
        return new BlockPos(x, y + 1, z);
    }

    public BlockPos below() {
        return new BlockPos(x, y - 1, z);
    }

    @Override
    public String toString() {
        // Minecraft prints a BlockPos as BlockPos{x=..., y=..., z=...} instead.
        return "(" + x + "," + y + "," + z + ")";
    }
}
