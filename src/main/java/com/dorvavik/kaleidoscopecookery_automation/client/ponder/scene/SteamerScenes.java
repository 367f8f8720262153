/*
 * Builds the Ponder tutorial scene for two stacked steamers on a lit stove. It follows the same
 * tick timeline as the shawarma spit scene: an arm moves raw dough from a depot into the steamers,
 * the top steamer gets a lid, and after a waiting period a second arm takes out mantou. Steamer
 * contents are set through modifyBlockEntity at the tick of each arm phase, so the arm and the
 * block agree only because the idles line up.
 */
package com.dorvavik.kaleidoscopecookery_automation.client.ponder.scene;

import com.github.ysbbbbbb.kaleidoscopecookery.block.kitchen.SteamerBlock;
import com.github.ysbbbbbb.kaleidoscopecookery.block.kitchen.StoveBlock;
import com.github.ysbbbbbb.kaleidoscopecookery.blockentity.kitchen.SteamerBlockEntity;
import com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems;
import com.dorvavik.kaleidoscopecookery_automation.client.ponder.utils.PonderBlockWrapper;
import com.simibubi.create.AllBlocks;
import com.simibubi.create.content.kinetics.mechanicalArm.ArmBlockEntity;
import com.simibubi.create.content.kinetics.simpleRelays.CogWheelBlock;
import com.simibubi.create.content.logistics.depot.DepotBlockEntity;
import com.simibubi.create.foundation.ponder.CreateSceneBuilder;

import java.util.Collections;

import net.createmod.catnip.math.Pointing;
import net.createmod.ponder.api.PonderPalette;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.createmod.ponder.api.scene.Selection;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class SteamerScenes {
    /**
     * Wraps the Ponder builder in CreateSceneBuilder to gain the arm and depot instructions used
     * below.
     */
    public static void introduction(SceneBuilder builder, SceneBuildingUtil util) {
        var scene = new CreateSceneBuilder(builder);

        // scene build
        scene.title("steamer", "使用蒸笼");
        // A 5x5 plate covering x and z from 1 to 5. cogWheel2 at x=6, y=0 sits beside it.
        scene.configureBasePlate(1, 1, 5);
        scene.showBasePlate();

        PonderBlockWrapper cogWheel1 = new PonderBlockWrapper(5, 1, 3, scene, util);
        PonderBlockWrapper cogWheel2 = new PonderBlockWrapper(6, 0, 3, scene, util);
        // Same position as depot; it is only turned into a cogwheel after the depot is hidden.
        PonderBlockWrapper cogWheel3 = new PonderBlockWrapper(3, 1, 2, scene, util);
        scene.world().setKineticSpeed(cogWheel1.selection(), 48f);
        scene.world().setKineticSpeed(cogWheel2.selection(), 48f);
        cogWheel2.showSection(Direction.UP);

        PonderBlockWrapper armInput = new PonderBlockWrapper(4, 1, 2, scene, util);
        PonderBlockWrapper armOutput = new PonderBlockWrapper(2, 1, 2, scene, util);
        scene.world().setKineticSpeed(armInput.selection(), 96f);
        scene.world().setKineticSpeed(armOutput.selection(), 96f);

        // The stove is at y=1 with the steamers stacked at y=2 and y=3 above it.
        PonderBlockWrapper stove = new PonderBlockWrapper(3, 1, 4, scene, util);
        PonderBlockWrapper steamer1 = new PonderBlockWrapper(3, 2, 4, scene, util);
        PonderBlockWrapper steamer2 = new PonderBlockWrapper(3, 3, 4, scene, util);
        Selection steamersSel = util.select().fromTo(steamer1.pos, steamer2.pos);
        // LIT is set before the stove is revealed, so it shows as burning from its first frame.
        stove.modifyBlock(s -> s.setValue(StoveBlock.LIT, true), false);

        PonderBlockWrapper depot = new PonderBlockWrapper(3, 1, 2, scene, util);
        ItemStack dough = new ItemStack(ModItems.RAW_DOUGH.get());

        // the show began
        // 显示齿轮与输入动力臂
        scene.idle(20);
        cogWheel1.showSection(Direction.DOWN);
        armInput.showSection(Direction.DOWN);
        scene.idle(4);
        scene.effects().rotationSpeedIndicator(armInput.pos);

        // 显示置物台、炉灶与蒸笼
        depot.showSection(Direction.SOUTH);
        stove.showSection(Direction.EAST);
        scene.idle(4);
        steamer1.showSection(Direction.EAST);
        scene.idle(4);
        steamer2.showSection(Direction.EAST);

        scene.world().createItemOnBeltLike(depot.pos, Direction.NORTH, dough.copy());
        scene.idle(30);
        scene.overlay().showText(25).text("输入")
                .colored(PonderPalette.INPUT).pointAt(depot.blockSurface(Direction.UP))
                .placeNearTarget();
        scene.idle(35);
        scene.overlay().showOutlineWithText(steamersSel, 30).text("输出")
                .colored(PonderPalette.OUTPUT).pointAt(steamer1.blockSurface(Direction.UP))
                .placeNearTarget();
        scene.idle(40);
        scene.addKeyframe();

        scene.idle(20);
        // The 140-tick text covers the whole loading run that follows: 20+12+5+12+5+12+5+25 = 96
        // ticks before the lid step.
        scene.overlay().showText(140).text("若蒸笼中存在空位，动力臂会向蒸笼内放入存在蒸笼配方的食材")
                .placeNearTarget();
        scene.idle(20);

        // 开始读取传送带
        scene.world().instructArm(armInput.pos, ArmBlockEntity.Phase.MOVE_TO_INPUT, ItemStack.EMPTY, 0);
        scene.idle(12);
        scene.world().modifyBlockEntity(depot.pos, DepotBlockEntity.class,
                b -> b.setHeldItem(ItemStack.EMPTY));
        // The depot is emptied in the same tick that the arm is shown holding dough.
        scene.world().instructArm(armInput.pos, ArmBlockEntity.Phase.SEARCH_INPUTS, dough.copy(), 0);
        scene.idle(5);
        scene.world().instructArm(armInput.pos, ArmBlockEntity.Phase.MOVE_TO_OUTPUT, dough.copy(), 0);
        scene.idle(12);
        // The arm deposits here while steamer1's item list is filled in every slot, so one arm
        // visit makes the steamer look full.
        scene.world().instructArm(armInput.pos, ArmBlockEntity.Phase.SEARCH_OUTPUTS, dough.copy(), -1);
        steamer1.modifyBlockEntity(SteamerBlockEntity.class, b -> {
            Collections.fill(b.getItems(), dough.copy());
            b.refresh();
        });
        scene.idle(5);
        // Target 1 pairs with steamer2, which is filled once the arm reaches it.
        scene.world().instructArm(armInput.pos, ArmBlockEntity.Phase.MOVE_TO_OUTPUT, dough.copy(), 1);
        scene.idle(12);
        scene.world().instructArm(armInput.pos, ArmBlockEntity.Phase.SEARCH_OUTPUTS, ItemStack.EMPTY, -1);
        steamer2.modifyBlockEntity(SteamerBlockEntity.class, b -> {
            Collections.fill(b.getItems(), dough.copy());
            b.refresh();
        });
        scene.idle(5);

        scene.idle(25);
        scene.overlay().showControls(util.vector().blockSurface(steamer2.pos, Direction.UP),
                        Pointing.DOWN, 15).rightClick().whileSneaking();
        scene.idle(5);
        // Only the top steamer gets a lid, matching the sneak right-click hint shown just before.
        steamer2.modifyBlock(s -> s.setValue(SteamerBlock.HAS_LID, true), false);

        scene.idle(30);
        scene.addKeyframe();

        scene.idle(20);
        scene.overlay().showText(40).text("接下来只需等待一段时间...").placeNearTarget();
        scene.overlay().showControls(util.vector().blockSurface(steamer2.pos.above(), Direction.UP),
                Pointing.DOWN, 35).withItem(new ItemStack(Items.CLOCK));
        // No contents change during the wait; the steamers keep their dough lists until the
        // extraction steps.
        scene.idle(55);
        scene.addKeyframe();

        // 隐藏传送带 显示提取动力臂
        scene.idle(20);
        // Hiding the depot frees (3,1,2) for the Y-axis cogwheel placed next at speed 96.
        depot.hideSection(Direction.UP);
        scene.idle(15);
        armOutput.showSection(Direction.DOWN);
        cogWheel3.setBlock(AllBlocks.COGWHEEL.getDefaultState().setValue(CogWheelBlock.AXIS, Direction.Axis.Y), false);
        scene.world().setKineticSpeed(cogWheel3.selection(), 96f);
        cogWheel3.showSection(Direction.DOWN);

        // 高亮蒸笼
        scene.idle(20);
        // The steamers are outlined again, now as the output arm's input.
        scene.overlay().showOutlineWithText(steamersSel, 30).text("输入")
                .colored(PonderPalette.INPUT).pointAt(steamer1.blockSurface(Direction.UP))
                .placeNearTarget();
        scene.idle(35);
        scene.addKeyframe();

        // 取出产物
        ItemStack mantou = new ItemStack(ModItems.MANTOU.get());
        scene.overlay().showText(55).text("待烹饪完成，以蒸笼为输入点的动力臂会取出产物").placeNearTarget();
        scene.idle(20);
        scene.world().instructArm(armOutput.pos, ArmBlockEntity.Phase.MOVE_TO_INPUT, ItemStack.EMPTY, 0);
        scene.idle(12);
        scene.world().instructArm(armOutput.pos, ArmBlockEntity.Phase.SEARCH_INPUTS, mantou.copy(), 0);
        // steamer1's item list is cleared at the tick the arm grabs, so its contents seem to move
        // into the arm.
        steamer1.modifyBlockEntity(SteamerBlockEntity.class, b -> {
            b.getItems().clear();
            b.refresh();
        });
        scene.idle(5);
        scene.world().instructArm(armOutput.pos, ArmBlockEntity.Phase.MOVE_TO_INPUT, mantou.copy(), 1);
        scene.idle(12);
        scene.world().instructArm(armOutput.pos, ArmBlockEntity.Phase.SEARCH_INPUTS, mantou.copy(), -1);
        // The second grab empties steamer2 the same way.
        steamer2.modifyBlockEntity(SteamerBlockEntity.class, b -> {
            b.getItems().clear();
            b.refresh();
        });

        scene.idle(25);
        scene.overlay().showControls(util.vector().blockSurface(armOutput.pos.above(), Direction.UP),
                Pointing.DOWN, 15).rightClick();
        scene.idle(5);
        // After the right-click hint, the arm is set to SEARCH_INPUTS with nothing held. The
        // mantou icon that follows shows the result.
        scene.world().instructArm(armOutput.pos, ArmBlockEntity.Phase.SEARCH_INPUTS, ItemStack.EMPTY, -1);

        scene.idle(20);
        scene.overlay().showControls(util.vector().blockSurface(armOutput.pos.above(), Direction.UP),
                Pointing.DOWN, 15).withItem(mantou.copy());
        scene.idle(40);
    }
}
