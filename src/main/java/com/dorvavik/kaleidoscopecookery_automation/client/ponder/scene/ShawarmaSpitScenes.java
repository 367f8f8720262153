/*
 * Builds the Ponder tutorial scene for the shawarma spit. A mechanical arm carries beef from a
 * depot into a two-block spit, a lever powers the spit, and once the cooked state is set a second
 * arm pulls cooked beef out. The one static method is a timeline: each scene.idle advances the
 * scene by ticks, and all steps between two idles happen at the same moment, so moving an idle
 * shifts every later step. Arm animation (instructArm) and spit contents (modifyBlockEntity) are
 * driven separately, so each content change is paired by hand with the arm phase that appears to
 * cause it.
 */
package com.dorvavik.kaleidoscopecookery_automation.client.ponder.scene;

import com.github.ysbbbbbb.kaleidoscopecookery.block.kitchen.ShawarmaSpitBlock;
import com.github.ysbbbbbb.kaleidoscopecookery.blockentity.kitchen.ShawarmaSpitBlockEntity;
import com.dorvavik.kaleidoscopecookery_automation.client.ponder.utils.PonderBlockWrapper;
import com.simibubi.create.AllBlocks;
import com.simibubi.create.content.kinetics.mechanicalArm.ArmBlockEntity;
import com.simibubi.create.content.kinetics.simpleRelays.CogWheelBlock;
import com.simibubi.create.content.logistics.depot.DepotBlockEntity;
import com.simibubi.create.foundation.ponder.CreateSceneBuilder;

import net.createmod.catnip.math.Pointing;
import net.createmod.ponder.api.PonderPalette;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.createmod.ponder.api.scene.Selection;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.LeverBlock;
import net.minecraft.world.level.block.RedStoneWireBlock;

public class ShawarmaSpitScenes {
    /**
     * Wraps the Ponder builder in CreateSceneBuilder so that Create's world instructions, such as
     * instructArm and createItemOnBeltLike, are available.
     */
    public static void introduction(SceneBuilder builder, SceneBuildingUtil util) {
        var scene = new CreateSceneBuilder(builder);

        // scene build
        scene.title("shawarma_spit", "使用旋风烤肉塔");
        // The plate starts at offset 1,1 with size 5, so it covers x and z from 1 to 5. cogWheel2
        // at x=6, y=0 lies beside it and is revealed on its own straight away.
        scene.configureBasePlate(1, 1, 5);
        scene.showBasePlate();

        // cogWheel3 has the same position as depot (3,1,2). It is only filled with a real cogwheel
        // after the depot is hidden.
        PonderBlockWrapper cogWheel1 = new PonderBlockWrapper(5, 1, 3, scene, util);
        PonderBlockWrapper cogWheel2 = new PonderBlockWrapper(6, 0, 3, scene, util);
        PonderBlockWrapper cogWheel3 = new PonderBlockWrapper(3, 1, 2, scene, util);
        // The cogwheels turn at 48 while both arms are set to 96.
        scene.world().setKineticSpeed(cogWheel1.selection(), 48f);
        scene.world().setKineticSpeed(cogWheel2.selection(), 48f);
        cogWheel2.showSection(Direction.UP);

        PonderBlockWrapper armInput = new PonderBlockWrapper(4, 1, 2, scene, util);
        PonderBlockWrapper armOutput = new PonderBlockWrapper(2, 1, 2, scene, util);
        scene.world().setKineticSpeed(armInput.selection(), 96f);
        scene.world().setKineticSpeed(armOutput.selection(), 96f);

        PonderBlockWrapper spitLow = new PonderBlockWrapper(3, 1, 4, scene, util);
        PonderBlockWrapper spitHigh = new PonderBlockWrapper(3, 2, 4, scene, util);
        PonderBlockWrapper redStone = new PonderBlockWrapper(2, 1, 4, scene, util);
        PonderBlockWrapper lever = new PonderBlockWrapper(1, 1, 4, scene, util);

        // One selection covers both spit blocks, so they are revealed and outlined as a single
        // unit.
        Selection spitSel = util.select().fromTo(spitLow.pos, spitHigh.pos);

        PonderBlockWrapper depot = new PonderBlockWrapper(3, 1, 2, scene, util);
        // A template stack; every use below passes beef.copy(), so no instruction shares or
        // changes this stack.
        ItemStack beef = new ItemStack(Items.BEEF);

        // the show began
        // 显示齿轮与输入动力臂
        scene.idle(20);
        cogWheel1.showSection(Direction.DOWN);
        armInput.showSection(Direction.DOWN);
        scene.idle(4);
        scene.effects().rotationSpeedIndicator(armInput.pos);

        // 显示置物台与烤肉塔
        depot.showSection(Direction.SOUTH);
        scene.world().showSection(spitSel, Direction.EAST);
        scene.idle(4);

        // 显示红石线与拉杆
        redStone.showSection(Direction.EAST);
        scene.idle(4);
        lever.showSection(Direction.EAST);

        // Puts the beef on the depot as the arm's pickup source.
        scene.world().createItemOnBeltLike(depot.pos, Direction.WEST, beef.copy());
        scene.idle(20);
        scene.overlay().showText(25).text("输入")
            .colored(PonderPalette.INPUT).pointAt(depot.blockSurface(Direction.UP))
            .placeNearTarget();
        scene.idle(35);
        scene.overlay().showOutlineWithText(spitSel, 30).text("输出")
            .colored(PonderPalette.OUTPUT).pointAt(spitLow.blockSurface(Direction.UP))
            .placeNearTarget();
        scene.idle(40);
        scene.addKeyframe();

        scene.idle(20);
        scene.overlay().showText(120).text("若旋风烤肉塔的内容为空，动力臂会向塔内放入存在营火配方的材料")
            .placeNearTarget();
        scene.idle(20);

        // 开始读取传送带
        scene.world().instructArm(armInput.pos, ArmBlockEntity.Phase.MOVE_TO_INPUT, ItemStack.EMPTY, 0);
        scene.idle(12);
        scene.world().modifyBlockEntity(depot.pos, DepotBlockEntity.class,
                b -> b.setHeldItem(ItemStack.EMPTY));
        scene.world().instructArm(armInput.pos, ArmBlockEntity.Phase.SEARCH_INPUTS, beef.copy(), 0);
        scene.idle(5);
        scene.world().instructArm(armInput.pos, ArmBlockEntity.Phase.MOVE_TO_OUTPUT, beef.copy(), 0);
        scene.idle(12);
        // The arm deposits here. spitLow is filled at this same tick so the spit gains its 8 beef
        // as the arm reaches it.
        scene.world().instructArm(armInput.pos, ArmBlockEntity.Phase.SEARCH_OUTPUTS, beef.copy(), -1);
        spitLow.modifyBlockEntity(ShawarmaSpitBlockEntity.class, b -> {
            b.onPutCookingItem(b.getLevel(), new ItemStack(Items.BEEF, 8));
            b.refresh();
        });
        scene.idle(5);
        // The arm moves again to target 1, still holding beef; the fill of spitHigh that follows
        // pairs it with the upper block.
        scene.world().instructArm(armInput.pos, ArmBlockEntity.Phase.MOVE_TO_OUTPUT, beef.copy(), 1);
        scene.idle(12);
        // The arm's held item is now empty because its second load went into spitHigh.
        scene.world().instructArm(armInput.pos, ArmBlockEntity.Phase.SEARCH_OUTPUTS, ItemStack.EMPTY, -1);
        spitHigh.modifyBlockEntity(ShawarmaSpitBlockEntity.class, b -> {
            b.onPutCookingItem(b.getLevel(), new ItemStack(Items.BEEF, 8));
            b.refresh();
        });

        scene.idle(30);
        scene.overlay().showControls(util.vector().blockSurface(lever.pos, Direction.UP), Pointing.DOWN, 15)
            .rightClick();
        scene.idle(5);
        // The lever, the wire at power 15 and both spit blocks are set powered in one tick, so the
        // whole circuit shows as powered at once.
        lever.modifyBlock(s -> s.setValue(LeverBlock.POWERED, true), false);

        redStone.modifyBlock(s -> s.setValue(RedStoneWireBlock.POWER, 15), false);
        spitLow.modifyBlock(s -> s.setValue(ShawarmaSpitBlock.POWERED, true), false);
        spitHigh.modifyBlock(s -> s.setValue(ShawarmaSpitBlock.POWERED, true), false);
        scene.idle(30);
        scene.addKeyframe();

        scene.idle(20);
        scene.overlay().showText(40).text("接下来只需等待一段时间...").placeNearTarget();
        // The clock above spitHigh marks the waiting period.
        scene.overlay().showControls(util.vector().blockSurface(spitHigh.pos.above(), Direction.UP),
            Pointing.DOWN, 35).withItem(new ItemStack(Items.CLOCK));
        scene.idle(55);

        // 改变塔的内容物
        spitLow.modifyBlockEntity(ShawarmaSpitBlockEntity.class, be -> {
            be.cookingItem.split(8);
            be.cookedItem = new ItemStack(Items.COOKED_BEEF, 8);
            be.refresh();
        });
        spitHigh.modifyBlockEntity(ShawarmaSpitBlockEntity.class, be -> {
            be.cookingItem.split(8);
            be.cookedItem = new ItemStack(Items.COOKED_BEEF, 8);
            be.refresh();
        });
        scene.addKeyframe();

        // 隐藏传送带 显示提取动力臂
        scene.idle(20);
        // Hiding the depot frees (3,1,2). The next lines place a Y-axis cogwheel there at speed 96
        // to sit under the output arm's reveal.
        depot.hideSection(Direction.UP);
        scene.idle(15);
        armOutput.showSection(Direction.DOWN);
        cogWheel3.setBlock(AllBlocks.COGWHEEL.getDefaultState().setValue(CogWheelBlock.AXIS, Direction.Axis.Y), false);
        scene.world().setKineticSpeed(cogWheel3.selection(), 96f);
        cogWheel3.showSection(Direction.DOWN);

        // 高亮烤肉塔
        scene.idle(20);
        // The spit that was an output earlier is now outlined as the input of armOutput.
        scene.overlay().showOutlineWithText(spitSel, 30).text("输入")
            .colored(PonderPalette.INPUT).pointAt(spitLow.blockSurface(Direction.UP))
            .placeNearTarget();
        scene.idle(35);
        scene.addKeyframe();

        // 取出产物
        ItemStack cooked = new ItemStack(Items.COOKED_BEEF);
        scene.overlay().showText(55).text("待烹饪完成，以旋风烤肉塔为输入点的动力臂会取出产物").placeNearTarget();
        scene.idle(20);
        scene.world().instructArm(armOutput.pos, ArmBlockEntity.Phase.MOVE_TO_INPUT, ItemStack.EMPTY, 0);
        scene.idle(12);
        scene.world().instructArm(armOutput.pos, ArmBlockEntity.Phase.SEARCH_INPUTS, cooked.copy(), 0);
        // The arm's SEARCH_INPUTS phase and the removal of spitLow's 8 cooked beef share a tick,
        // so the beef appears to pass into the arm.
        spitLow.modifyBlockEntity(ShawarmaSpitBlockEntity.class, b -> {
            b.cookedItem.split(8);
            b.refresh();
        });
        scene.idle(5);
        scene.world().instructArm(armOutput.pos, ArmBlockEntity.Phase.MOVE_TO_INPUT, cooked.copy(), 1);
        scene.idle(12);
        scene.world().instructArm(armOutput.pos, ArmBlockEntity.Phase.SEARCH_INPUTS, cooked.copy(), -1);
        spitHigh.modifyBlockEntity(ShawarmaSpitBlockEntity.class, b -> {
            b.cookedItem.split(8);
            b.refresh();
        });

        scene.idle(25);
        scene.overlay().showControls(util.vector().blockSurface(armOutput.pos.above(), Direction.UP),
            Pointing.DOWN, 15).rightClick();
        scene.idle(5);
        // Right after the right-click hint, the arm is left empty-handed in SEARCH_INPUTS, and the
        // last control icon shows cooked beef as the result.
        scene.world().instructArm(armOutput.pos, ArmBlockEntity.Phase.SEARCH_INPUTS, ItemStack.EMPTY, -1);

        scene.idle(20);
        scene.overlay().showControls(util.vector().blockSurface(armOutput.pos.above(), Direction.UP),
            Pointing.DOWN, 15).withItem(cooked.copy());
        scene.idle(40);
    }
}
