/*
 * Binds a storyboard to one scene position: the constructor turns grid coordinates into pos once,
 * and every method passes pos, or a selection of that single block, to the scene's world
 * instructions or to the util's vector helper. Subclasses reuse pos and the two protected builders
 * for their own instructions.
 */
package com.dorvavik.kaleidoscopecookery_automation.client.ponder.utils;

import java.util.function.Consumer;
import java.util.function.UnaryOperator;

import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.createmod.ponder.api.scene.Selection;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/**
 * One block position of a scene; each call forwards to the scene's world instructions at that position.
 */
public class PonderBlockWrapper {
    public final BlockPos pos;
    protected final SceneBuilder scene;
    protected final SceneBuildingUtil util;

    public PonderBlockWrapper(int x, int y, int z, SceneBuilder scene, SceneBuildingUtil util) {
        // util.grid().at maps the scene's grid coordinates to the BlockPos that every later call
        // uses, so a wrapper never changes position.
        this.pos = util.grid().at(x, y, z);
        this.scene = scene;
        this.util = util;
    }

    /**
     * Built anew on each call from pos alone, so show and hide fade only this block.
     */
    public Selection selection() {
        return util.select().position(pos);
    }

    public void showSection(Direction direction) {
        scene.world().showSection(selection(), direction);
    }

    public void hideSection(Direction direction) {
        scene.world().hideSection(selection(), direction);
    }

    public Vec3 blockSurface(Direction face) {
        return util.vector().blockSurface(pos, face);
    }

    /**
     * stateFunc receives the current state and returns its replacement; setBlock below sets a
     * state without reading the old one.
     */
    public void modifyBlock(UnaryOperator<BlockState> stateFunc, boolean particles) {
        scene.world().modifyBlock(pos, stateFunc, particles);
    }

    /**
     * type names the block entity class that entityCallBack is handed.
     */
    public <T> void modifyBlockEntity(Class<T> type, Consumer<T> entityCallBack) {
        scene.world().modifyBlockEntity(pos, type, entityCallBack);
    }

    public void setBlock(BlockState state, boolean particles) {
        scene.world().setBlock(pos, state, particles);
    }
}
