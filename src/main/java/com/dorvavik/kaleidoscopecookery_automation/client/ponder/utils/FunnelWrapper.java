/*
 * Lets a storyboard drive a funnel through the same one-position helper used for other blocks. The
 * parent's calls go through the plain Ponder builder, while the funnel step needs the Create
 * builder kept here, so the two should wrap the same scene.
 */
package com.dorvavik.kaleidoscopecookery_automation.client.ponder.utils;

import com.simibubi.create.foundation.ponder.CreateSceneBuilder;

import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;

/**
 * A funnel above a belt-like block; the funnel's own instructions are Create's, so it also keeps the Create
 * builder.
 */
public class FunnelWrapper extends PonderBlockWrapper {
    private final CreateSceneBuilder createScene;

    public FunnelWrapper(int x, int y, int z, SceneBuilder scene, SceneBuildingUtil util, CreateSceneBuilder createScene) {
        super(x, y, z, scene, util);
        this.createScene = createScene;
    }

    // The funnel flaps and the stack lands on the belt-like block right below it.
    public void transferToBeltLike(Direction from, ItemStack stack) {
        // false gives the inward flap: the test sees "funnel flap (2,2,4) inward" and the stack on
        // (2,1,4) at the same tick, one block below.
        createScene.world().flapFunnel(pos, false);
        createScene.world().createItemOnBeltLike(pos.below(), from, stack);
    }
}
