// Stand-in for Ponder's scene building helpers: one object serves as the selection, vector and grid helper.
package net.createmod.ponder.api.scene;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.Vec3;

public class SceneBuildingUtil {
    public SceneBuildingUtil select() {
        return this;
    }

    public SceneBuildingUtil vector() {
        return this;
    }

    public SceneBuildingUtil grid() {
        return this;
    }

    public BlockPos at(int x, int y, int z) {
        return new BlockPos(x, y, z);
    }

    public Selection position(BlockPos pos) {
        return fromTo(pos, pos);
    }

    public Selection fromTo(int x1, int y1, int z1, int x2, int y2, int z2) {
        return fromTo(at(x1, y1, z1), at(x2, y2, z2));
    }

    public Selection fromTo(BlockPos from, BlockPos to) {
        return new Selection(from, to);
    }

    // The middle of the block's face on that side.
    public Vec3 blockSurface(BlockPos pos, Direction face) {
        return new Vec3(pos.x() + .5 + face.stepX * .5, pos.y() + .5 + face.stepY * .5, pos.z() + .5 + face.stepZ * .5);
    }
}
