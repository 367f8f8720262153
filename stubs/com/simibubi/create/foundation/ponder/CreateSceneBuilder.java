// Stand-in for Create's scene builder: Ponder's, with Create's kinetic, arm, belt and funnel instructions.
package com.simibubi.create.foundation.ponder;

import com.simibubi.create.content.kinetics.mechanicalArm.ArmBlockEntity;

import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.Selection;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;

public class CreateSceneBuilder extends SceneBuilder {
    public CreateSceneBuilder(SceneBuilder baseSceneBuilder) {
        super(baseSceneBuilder);
    }

    @Override
    public CreateWorld world() {
        return new CreateWorld();
    }

    public Effects effects() {
        return new Effects();
    }

    /**
     * These instructions only record a line at the current tick; unlike Create's, none of them
     * moves an arm, places an item or flaps a funnel, and none touches the scene's blocks.
     */
    public class CreateWorld extends World {
        public void setKineticSpeed(Selection selection, float speed) {
            scene.record("kinetic speed " + selection + " " + speed);
        }

        public void instructArm(BlockPos armLocation, ArmBlockEntity.Phase phase, ItemStack heldItem, int targetedPoint) {
            scene.record("arm " + armLocation + " " + phase + " holding " + heldItem + " target " + targetedPoint);
        }

        public void createItemOnBeltLike(BlockPos location, Direction insertionSide, ItemStack stack) {
            scene.record("item on belt-like " + location + " from " + insertionSide + ": " + stack);
        }

        public void flapFunnel(BlockPos position, boolean outward) {
            scene.record("funnel flap " + position + (outward ? " outward" : " inward"));
        }
    }

    public class Effects {
        public void rotationSpeedIndicator(BlockPos location) {
            scene.record("rotation speed indicator " + location);
        }
    }
}
