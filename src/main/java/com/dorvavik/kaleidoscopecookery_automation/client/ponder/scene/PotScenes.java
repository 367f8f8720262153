/*
 * Scripts a Ponder scene in which a mechanical arm takes items from a funnel-fed depot and puts
 * them into a pot on a stove. The arm's moves are not simulated. Each step is an explicit
 * instructArm call that gives a phase and the item the arm shows as held. It is paired with
 * clearing the depot or changing the pot's block state or block entity. Idle calls set the timing
 * between steps. Keyframes split the scene into oiling, adding ingredients, stirring, waiting and
 * serving.
 */
package com.dorvavik.kaleidoscopecookery_automation.client.ponder.scene;

import com.github.ysbbbbbb.kaleidoscopecookery.block.kitchen.PotBlock;
import com.github.ysbbbbbb.kaleidoscopecookery.blockentity.kitchen.PotBlockEntity;
import com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems;
import com.github.ysbbbbbb.kaleidoscopecookery.item.RecipeItem;
import com.dorvavik.kaleidoscopecookery_automation.client.ponder.utils.FunnelWrapper;
import com.dorvavik.kaleidoscopecookery_automation.client.ponder.utils.PonderBlockWrapper;
import com.simibubi.create.content.kinetics.mechanicalArm.ArmBlockEntity;
import com.simibubi.create.content.logistics.depot.DepotBlockEntity;
import com.simibubi.create.foundation.ponder.CreateSceneBuilder;

import java.util.List;

import net.createmod.catnip.math.Pointing;
import net.createmod.ponder.api.PonderPalette;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.createmod.ponder.api.scene.Selection;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class PotScenes {
    /**
     * Runs strictly top to bottom. Each idle(n) delays everything after it by n ticks, so moving a
     * call across an idle changes what appears on screen at the same time.
     */
    public static void introduction(SceneBuilder builder, SceneBuildingUtil util) {
        CreateSceneBuilder scene = new CreateSceneBuilder(builder);

        // Title
        scene.title("pot", "使用炒锅");

        // The 5x5 plate is offset by one block in x and z, so it spans x and z from 1 to 5; the
        // block at (6,0,5) lies just outside it.
        scene.configureBasePlate(1, 1, 5);
        scene.showBasePlate();

        PonderBlockWrapper cogWheel1 = new PonderBlockWrapper(5, 1, 5, scene, util);
        PonderBlockWrapper cogWheel2 = new PonderBlockWrapper(6, 0, 5, scene, util);
        scene.world().setKineticSpeed(cogWheel1.selection(), 48f);
        scene.world().setKineticSpeed(cogWheel2.selection(), 48f);

        // Only the lower cogwheel appears here; the upper one and the arm are shown together after
        // the opening 20-tick pause.
        scene.world().showSection(cogWheel2.selection(), Direction.UP);

        // Covers x=2 and y 1 to 2 for z 4 to 5: the depot, the funnel above it and the two blocks
        // behind them, all revealed as one group.
        Selection inputSel = util.select().fromTo(2, 1, 4, 2, 2, 5);

        // The funnel sits directly above the depot, so funnel.pos.below() later addresses the
        // depot.
        FunnelWrapper funnel = new FunnelWrapper(2, 2, 4, scene, util, scene);
        PonderBlockWrapper depot = new PonderBlockWrapper(2, 1, 4, scene, util);
        PonderBlockWrapper arm = new PonderBlockWrapper(4, 1, 4, scene, util);
        PonderBlockWrapper stove = new PonderBlockWrapper(3, 1, 2, scene, util);
        PonderBlockWrapper pot = new PonderBlockWrapper(3, 2, 2, scene, util);

        // The arm spins at 96, twice the 48 given to both cogwheels.
        scene.world().setKineticSpeed(arm.selection(), 96f);

        // This recipe has no ingredients and an empty output. It is only shown as the held item in
        // the right-click hint below and is never applied to the pot.
        ItemStack recipeItem = new ItemStack(ModItems.RECIPE_ITEM.get());
        RecipeItem.setRecipe(recipeItem, new RecipeItem.RecipeRecord(List.of(), ItemStack.EMPTY, RecipeItem.STOCKPOT));

        scene.idle(20);

        cogWheel1.showSection(Direction.DOWN);
        arm.showSection(Direction.DOWN);
        scene.idle(4);
        scene.effects().rotationSpeedIndicator(arm.pos);

        stove.showSection(Direction.WEST);
        pot.showSection(Direction.WEST);

        scene.idle(4);

        scene.world().showSection(inputSel, Direction.NORTH);

        scene.idle(8);
        // The oil is dropped onto the depot here; the arm picks it up at the first SEARCH_INPUTS
        // call.
        funnel.transferToBeltLike(Direction.SOUTH, new ItemStack(ModItems.OIL.get()));

        scene.idle(30);
        scene.overlay().showText(25)
                .text("输入")
                .colored(PonderPalette.INPUT)
                .pointAt(depot.blockSurface(Direction.UP))
                .placeNearTarget();
        scene.idle(35);
        scene.overlay().showText(25)
                .text("输出")
                .colored(PonderPalette.OUTPUT)
                .pointAt(pot.blockSurface(Direction.WEST))
                .placeNearTarget();
        scene.idle(40);
        scene.overlay().showText(35)
                .text("首先为炒锅设置目标配方")
                .pointAt(pot.blockSurface(Direction.WEST))
                .placeNearTarget();
        scene.overlay().showControls(pot.blockSurface(Direction.UP), Pointing.DOWN, 30)
                .rightClick()
                .withItem(recipeItem);
        scene.idle(50);
        scene.addKeyframe();

        scene.overlay().showText(60)
                .text("若锅内没有油脂，动力臂会向锅内添油 (油脂 | 油壶 | 沾油的锅铲)")
                .placeNearTarget();
        scene.idle(15);

        // Arm cycle used throughout: move to input, clear the depot while the arm starts holding
        // the item, move to output, then hold nothing. The 12-tick waits let each movement play
        // before the held item changes.
        scene.world().instructArm(arm.pos, ArmBlockEntity.Phase.MOVE_TO_INPUT, ItemStack.EMPTY, 0);
        scene.idle(12);
        // Clearing the depot at the same moment the arm takes the item makes it look like a
        // hand-over; without this, the item would show on both.
        scene.world().modifyBlockEntity(funnel.pos.below(), DepotBlockEntity.class, be -> be.setHeldItem(ItemStack.EMPTY));
        scene.world().instructArm(arm.pos, ArmBlockEntity.Phase.SEARCH_INPUTS, new ItemStack(ModItems.OIL.get()), 0);
        scene.idle(5);
        scene.world().instructArm(arm.pos, ArmBlockEntity.Phase.MOVE_TO_OUTPUT, new ItemStack(ModItems.OIL.get()), 0);
        scene.idle(12);
        scene.world().instructArm(arm.pos, ArmBlockEntity.Phase.SEARCH_OUTPUTS, ItemStack.EMPTY, -1);
        // The pot's oil flags are set as the arm arrives and empties its hand, so the oil appears
        // to come from the arm.
        pot.modifyBlock(s -> s.setValue(PotBlock.HAS_OIL, true).setValue(PotBlock.SHOW_OIL, true), false);

        scene.idle(45);
        scene.addKeyframe();

        scene.overlay().showText(200)
                .text("然后，动力臂会向锅内放入匹配的食材")
                .placeNearTarget();
        scene.idle(20);

        // The first tomato is placed before the loop. Each iteration picks up what is on the depot
        // and then refills it for the next iteration.
        funnel.transferToBeltLike(Direction.SOUTH, new ItemStack(ModItems.TOMATO.get()));
        for (int i = 0; i < 6; i++) {
            // Iterations 0 to 2 carry tomatoes and 3 to 5 fried eggs, so the pot receives three of
            // each.
            ItemStack stack = new ItemStack(i < 3 ? ModItems.TOMATO.get() : ModItems.FRIED_EGG.get());
            scene.idle(5);
            scene.world().instructArm(arm.pos, ArmBlockEntity.Phase.MOVE_TO_INPUT, ItemStack.EMPTY, 0);
            scene.idle(12);
            scene.world().modifyBlockEntity(funnel.pos.below(), DepotBlockEntity.class, be -> be.setHeldItem(ItemStack.EMPTY));
            scene.world().instructArm(arm.pos, ArmBlockEntity.Phase.SEARCH_INPUTS, stack.copy(), 0);

            // The refill item runs one step ahead of the current one. At i=2 the refill is already
            // a fried egg (2 < 2 is false). At i=5 a kitchen shovel is dropped instead, for the
            // stirring step.
            if(i != 5) funnel.transferToBeltLike(Direction.SOUTH, new ItemStack(i < 2 ? ModItems.TOMATO.get() : ModItems.FRIED_EGG.get()));
            else funnel.transferToBeltLike(Direction.SOUTH, new ItemStack(ModItems.KITCHEN_SHOVEL.get()));

            scene.idle(5);
            scene.world().instructArm(arm.pos, ArmBlockEntity.Phase.MOVE_TO_OUTPUT, stack.copy(), 0);
            scene.idle(12);
            scene.world().instructArm(arm.pos, ArmBlockEntity.Phase.SEARCH_OUTPUTS, ItemStack.EMPTY, -1);
            // Arm display and pot each get their own copy, so a change to one stack cannot show up
            // in the other. The pig exists only as the entity argument that addIngredient requires.
            pot.modifyBlockEntity(PotBlockEntity.class, be -> be.addIngredient(be.getLevel(), new Pig(EntityType.PIG, be.getLevel()), stack.copy()));
        }

        scene.idle(10);
        scene.addKeyframe();
        scene.idle(20);

        // Copies of this one shovel stack are passed wherever the arm holds it, so no call shares
        // the same instance.
        ItemStack shovel = new ItemStack(ModItems.KITCHEN_SHOVEL.get());
        scene.overlay().showText(175)
                .text("当锅中的食材完全匹配配方后，动力臂会开始翻炒")
                .placeNearTarget();
        scene.idle(20);
        scene.idle(10);
        scene.world().instructArm(arm.pos, ArmBlockEntity.Phase.MOVE_TO_INPUT, ItemStack.EMPTY, 0);
        scene.idle(12);
        scene.world().modifyBlockEntity(funnel.pos.below(), DepotBlockEntity.class, be -> be.setHeldItem(ItemStack.EMPTY));
        scene.world().instructArm(arm.pos, ArmBlockEntity.Phase.SEARCH_INPUTS, shovel.copy(), 0);
        // The bowl waits on the now-empty depot until the serving step picks it up.
        funnel.transferToBeltLike(Direction.SOUTH, new ItemStack(Items.BOWL));
        scene.idle(5);
        scene.world().instructArm(arm.pos, ArmBlockEntity.Phase.MOVE_TO_OUTPUT, shovel.copy(), 0);
        scene.idle(12);
        // Unlike the earlier cycles, SEARCH_OUTPUTS keeps the shovel in hand so the arm can keep
        // stirring without returning to the input.
        scene.world().instructArm(arm.pos, ArmBlockEntity.Phase.SEARCH_OUTPUTS, shovel.copy(), -1);
        // A stir is shown by giving the pot a new seed from the current time and calling refresh.
        pot.modifyBlockEntity(PotBlockEntity.class, be -> {
            be.seed = System.currentTimeMillis();
            be.refresh();
        });

        // Four more stirs, five in total. The arm only repeats the output half of its cycle.
        for (int i = 0; i < 4; i++) {
            scene.idle(10);
            scene.world().instructArm(arm.pos, ArmBlockEntity.Phase.MOVE_TO_OUTPUT, shovel.copy(), 0);
            scene.idle(12);
            scene.world().instructArm(arm.pos, ArmBlockEntity.Phase.SEARCH_OUTPUTS, shovel.copy(), -1);
            pot.modifyBlockEntity(PotBlockEntity.class, be -> {
                be.seed = System.currentTimeMillis();
                be.refresh();
            });
        }
        scene.idle(30);
        scene.addKeyframe();


        scene.idle(20);
        scene.overlay().showText(40)
                .text("接下来只需等待一段时间...")
                .placeNearTarget();
        // The clock hint points one block above the pot at (3,2,2).
        scene.overlay().showControls(util.vector().blockSurface(util.grid().at(3, 3, 2), Direction.UP), Pointing.DOWN, 35).withItem(new ItemStack(Items.CLOCK));
        scene.idle(55);
        scene.addKeyframe();

        scene.idle(20);
        scene.overlay().showText(140)
                .text("待烹饪完成，动力臂会用容器从炒锅中盛取成品 (盛具数量与配方输出数相同)")
                .placeNearTarget();
        scene.idle(20);
        // After the right-click hint on the arm, the arm's held item is set to empty, so the
        // shovel disappears.
        scene.overlay().showControls(util.vector().blockSurface(arm.pos.above(), Direction.UP), Pointing.DOWN, 15).rightClick();
        scene.idle(5);
        scene.world().instructArm(arm.pos, ArmBlockEntity.Phase.SEARCH_INPUTS, ItemStack.EMPTY, -1);
        scene.idle(25);
        scene.world().instructArm(arm.pos, ArmBlockEntity.Phase.MOVE_TO_INPUT, ItemStack.EMPTY, 0);
        scene.idle(12);
        scene.world().modifyBlockEntity(funnel.pos.below(), DepotBlockEntity.class, be -> be.setHeldItem(ItemStack.EMPTY));
        // This picks up the bowl that was dropped during the stirring step.
        scene.world().instructArm(arm.pos, ArmBlockEntity.Phase.SEARCH_INPUTS, new ItemStack(Items.BOWL), 0);
        scene.idle(5);
        scene.world().instructArm(arm.pos, ArmBlockEntity.Phase.MOVE_TO_OUTPUT, new ItemStack(Items.BOWL), 0);
        scene.idle(12);
        // The arm leaves the pot holding the dish. At the same moment the pot is reset and its oil
        // flags are cleared, so it is back to its empty state.
        scene.world().instructArm(arm.pos, ArmBlockEntity.Phase.SEARCH_OUTPUTS, new ItemStack(ModItems.SCRAMBLE_EGG_WITH_TOMATOES.get()), -1);
        pot.modifyBlockEntity(PotBlockEntity.class, PotBlockEntity::reset);
        pot.modifyBlock(s -> s.setValue(PotBlock.HAS_OIL, false).setValue(PotBlock.SHOW_OIL, false), false);
        scene.idle(25);
        // A second right-click on the arm empties its hand again. The dish is then shown as the
        // hint item.
        scene.overlay().showControls(util.vector().blockSurface(arm.pos.above(), Direction.UP), Pointing.DOWN, 15).rightClick();
        scene.idle(5);
        scene.world().instructArm(arm.pos, ArmBlockEntity.Phase.SEARCH_INPUTS, ItemStack.EMPTY, -1);
        scene.idle(20);
        scene.overlay().showControls(util.vector().blockSurface(arm.pos.above(), Direction.UP), Pointing.DOWN, 15).withItem(new ItemStack(ModItems.SCRAMBLE_EGG_WITH_TOMATOES.get()));
        scene.idle(40);
    }
}
