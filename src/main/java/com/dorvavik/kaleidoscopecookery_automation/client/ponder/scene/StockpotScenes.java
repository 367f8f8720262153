/*
 * Builds a Create Ponder tutorial scene that shows mechanical arms running a stockpot: one arm
 * feeds water, ingredients and a lid into the pot, and after cooking another arm lifts the lid so
 * the first can ladle the dish out with a bowl. The arm moves are animation only: `instructArm`
 * sets what each arm shows holding. The real changes are made separately through
 * `modifyBlockEntity` and `modifyBlock` at the moment each arm reaches its target.
 * `PonderBlockWrapper` and `FunnelWrapper` tie a grid position to the scene, and every step is
 * placed in time by the `idle` calls between them. The first half uses the pot and stove at x=3,
 * which are then swapped for a pre-lidded pair at x=2 that is forced into a cooked state.
 */
package com.dorvavik.kaleidoscopecookery_automation.client.ponder.scene;

import com.github.ysbbbbbb.kaleidoscopecookery.block.kitchen.StockpotBlock;
import com.github.ysbbbbbb.kaleidoscopecookery.block.kitchen.StoveBlock;
import com.github.ysbbbbbb.kaleidoscopecookery.blockentity.kitchen.StockpotBlockEntity;
import com.github.ysbbbbbb.kaleidoscopecookery.init.ModBlocks;
import com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems;
import com.github.ysbbbbbb.kaleidoscopecookery.init.ModRecipes;
import com.github.ysbbbbbb.kaleidoscopecookery.item.RecipeItem;
import com.dorvavik.kaleidoscopecookery_automation.client.ponder.utils.FunnelWrapper;
import com.dorvavik.kaleidoscopecookery_automation.client.ponder.utils.PonderBlockWrapper;
import com.dorvavik.kaleidoscopecookery_automation.mixin.StockpotBlockEntityAccessor;
import com.simibubi.create.AllBlocks;
import com.simibubi.create.content.kinetics.mechanicalArm.ArmBlockEntity;
import com.simibubi.create.content.kinetics.simpleRelays.CogWheelBlock;
import com.simibubi.create.content.logistics.depot.DepotBlockEntity;
import com.simibubi.create.foundation.ponder.CreateSceneBuilder;

import java.util.List;

import net.createmod.catnip.math.Pointing;
import net.createmod.ponder.api.PonderPalette;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.createmod.ponder.api.scene.Selection;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

/**
 * The suppression covers the arm sequences (move to input, grab, move to output, drop), which
 * repeat with only the item and timing changed.
 */
@SuppressWarnings("DuplicatedCode")
public class StockpotScenes {

    /**
     * The whole timeline is one method, so moving any step shifts everything after it. Text
     * durations are shorter than the idles that follow them, so each caption ends before the next
     * one starts.
     */
    public static void introduction(SceneBuilder builder, SceneBuildingUtil util) {
        CreateSceneBuilder scene = new CreateSceneBuilder(builder);

        scene.title("stockpot", "使用汤锅");
        // The base plate is 5 by 5 with offset 1,1, so it spans x and z from 1 to 5; `cogWheel2`
        // at x=6 sits outside it.
        scene.configureBasePlate(1, 1, 5);
        scene.showBasePlate();


        PonderBlockWrapper cogWheel1 = new PonderBlockWrapper(5, 1, 5, scene, util);
        PonderBlockWrapper cogWheel2 = new PonderBlockWrapper(6, 0, 5, scene, util);
        PonderBlockWrapper cogWheel3 = new PonderBlockWrapper(4, 1, 3, scene, util);
        // `cogWheel3` is turned to the Y axis before it is shown, so it already has this
        // orientation when it appears in the second half.
        cogWheel3.setBlock(AllBlocks.COGWHEEL.getDefaultState().setValue(CogWheelBlock.AXIS, Direction.Axis.Y), false);

        // Speeds are set while blocks are still hidden, so each part is already turning when it is
        // revealed. Here `cogWheel1` and `cogWheel2` run at 48, while `cogWheel3` and both arms
        // run at 96.
        scene.world().setKineticSpeed(cogWheel1.selection(), 48);
        scene.world().setKineticSpeed(cogWheel2.selection(), 48);
        scene.world().setKineticSpeed(cogWheel3.selection(), 96);
        scene.world().showSection(cogWheel2.selection(), Direction.UP);

        // This selection spans the depot and the funnel above it, so the input station appears as
        // one piece at the call to `showSection`.
        Selection inputSel = util.select().fromTo(2, 1, 4, 2, 2, 5);

        // The funnel drops items into the block below it, and that block is the depot, so
        // `funnel.pos.below()` in the later `modifyBlockEntity` calls refers to the depot.
        FunnelWrapper funnel = new FunnelWrapper(2, 2, 4, scene, util, scene);
        PonderBlockWrapper depot = new PonderBlockWrapper(2, 1, 4, scene, util);

        PonderBlockWrapper armInput = new PonderBlockWrapper(4, 1, 4, scene, util);
        PonderBlockWrapper armOutput = new PonderBlockWrapper(4, 1, 2, scene, util);
        // Two stove and pot pairs: the x=3 pair is used first, and the x=2 pair replaces it later
        // for the unlidding and serving steps.
        PonderBlockWrapper stove = new PonderBlockWrapper(3, 1, 2, scene, util);
        PonderBlockWrapper pot = new PonderBlockWrapper(3, 2, 2, scene, util);
        PonderBlockWrapper stove1 = new PonderBlockWrapper(2, 1, 2, scene, util);
        PonderBlockWrapper pot1 = new PonderBlockWrapper(2, 2, 2, scene, util);

        // Only `stove` is replaced outright. `stove1` and `pot1` just get properties changed, and
        // `pot1` starts lidded to match the state the first pot reaches at the lid step.
        stove.setBlock(ModBlocks.STOVE.get().defaultBlockState().setValue(StoveBlock.FACING, Direction.NORTH).setValue(StoveBlock.LIT, true), false);
        stove1.modifyBlock(s -> s.setValue(StoveBlock.LIT, true), false);
        pot1.modifyBlock(s -> s.setValue(StockpotBlock.HAS_LID, true), false);

        scene.world().setKineticSpeed(armInput.selection(), 96);
        scene.world().setKineticSpeed(armOutput.selection(), 96);

        // The recipe item has no ingredients and no output. It is never given to a block entity
        // and only appears in the right-click hint.
        ItemStack recipeItem = new ItemStack(ModItems.RECIPE_ITEM.get());
        RecipeItem.setRecipe(recipeItem, new RecipeItem.RecipeRecord(List.of(), ItemStack.EMPTY, RecipeItem.STOCKPOT));
        ItemStack bucket = new ItemStack(Items.BUCKET);

        scene.idle(20);
        cogWheel1.showSection(Direction.DOWN);
        armInput.showSection(Direction.DOWN);
        scene.idle(4);
        scene.effects().rotationSpeedIndicator(armInput.pos);

        stove.showSection(Direction.WEST);
        pot.showSection(Direction.WEST);
        scene.idle(4);
        scene.world().showSection(inputSel, Direction.NORTH);
        scene.idle(8);
        // Loads the depot with the water bucket that the arm picks up in the first arm sequence.
        funnel.transferToBeltLike(Direction.SOUTH, new ItemStack(Items.WATER_BUCKET));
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
                .text("首先为汤锅设置目标配方")
                .pointAt(pot.blockSurface(Direction.WEST))
                .placeNearTarget();

        scene.overlay().showControls(pot.blockSurface(Direction.UP), Pointing.DOWN, 30)
                .rightClick()
                .withItem(recipeItem);

        scene.idle(50);

        scene.addKeyframe();

        scene.overlay().showText(95)
                .text("若没有添加汤底，动力臂会尝试向锅内添加物品形式的汤底，并返还容器")
                .placeNearTarget();

        scene.idle(15);
        // Arm pattern: move to the input, then clear the depot at the moment the arm switches to
        // holding the item, so the item seems to pass from depot to arm. It then moves to the pot
        // and lets go.
        scene.world().instructArm(armInput.pos, ArmBlockEntity.Phase.MOVE_TO_INPUT, ItemStack.EMPTY, 0);
        scene.idle(12);
        scene.world().modifyBlockEntity(funnel.pos.below(), DepotBlockEntity.class, be -> be.setHeldItem(ItemStack.EMPTY));
        scene.world().instructArm(armInput.pos, ArmBlockEntity.Phase.SEARCH_INPUTS, new ItemStack(Items.WATER_BUCKET), 0);
        scene.idle(5);
        scene.world().instructArm(armInput.pos, ArmBlockEntity.Phase.MOVE_TO_OUTPUT, new ItemStack(Items.WATER_BUCKET), 0);
        scene.idle(12);
        scene.world().instructArm(armInput.pos, ArmBlockEntity.Phase.SEARCH_OUTPUTS, bucket, -1);
        // The water is applied only when the arm reaches the pot, and the arm then holds the empty
        // bucket to show the container being returned. The pig is never added to the world; it only
        // fills the LivingEntity argument that addSoupBase and addIngredient take as the user.
        scene.world().modifyBlockEntity(pot.pos, StockpotBlockEntity.class, be -> be.addSoupBase(be.getLevel(), new Pig(EntityType.PIG, be.getLevel()), new ItemStack(Items.WATER_BUCKET)));
        scene.idle(25);
        // A right-click hint above the arm, followed by emptying the arm and showing the bucket,
        // shows a player taking the returned container off the arm.
        scene.overlay().showControls(util.vector().blockSurface(armInput.pos.above(), Direction.UP), Pointing.DOWN, 15)
                .rightClick();
        scene.idle(5);
        scene.world().instructArm(armInput.pos, ArmBlockEntity.Phase.SEARCH_INPUTS, ItemStack.EMPTY, -1);
        scene.idle(20);
        scene.overlay().showControls(util.vector().blockSurface(armInput.pos.above(), Direction.UP), Pointing.DOWN, 15)
                .withItem(bucket);

        scene.idle(45);

        scene.addKeyframe();

        scene.overlay().showText(175)
                .text("然后，动力臂会向锅内放入匹配的食材")
                .placeNearTarget();

        scene.idle(20);
        // Puts the first potato on the depot before the loop, because each pass takes the item
        // loaded during the pass before it.
        funnel.transferToBeltLike(Direction.SOUTH, new ItemStack(Items.POTATO));

        // Five passes: i from 0 to 2 adds a potato and i from 3 to 4 adds beef, so the pot gets
        // three potatoes and two beef.
        for (int i = 0; i < 5; i++) {
            // `copy()` is used for every handoff, so the arm display and the block entity never
            // share one stack object.
            ItemStack stack = new ItemStack(i <= 2 ? Items.POTATO : Items.BEEF);

            scene.idle(5);
            scene.world().instructArm(armInput.pos, ArmBlockEntity.Phase.MOVE_TO_INPUT, ItemStack.EMPTY, 0);
            scene.idle(12);
            scene.world().modifyBlockEntity(funnel.pos.below(), DepotBlockEntity.class, be -> be.setHeldItem(ItemStack.EMPTY));
            scene.world().instructArm(armInput.pos, ArmBlockEntity.Phase.SEARCH_INPUTS, stack.copy(), 0);
            // The funnel restocks the depot while the arm is carrying, so each pass loads what the
            // next pass takes. Feed order is potato (fed before the loop), potato, potato, beef,
            // beef, then the lid that the lid step takes.
            if (i != 4) funnel.transferToBeltLike(Direction.SOUTH, new ItemStack(i < 2 ? Items.POTATO : Items.BEEF));
            else funnel.transferToBeltLike(Direction.SOUTH, new ItemStack(ModItems.STOCKPOT_LID.get()));
            scene.idle(5);
            scene.world().instructArm(armInput.pos, ArmBlockEntity.Phase.MOVE_TO_OUTPUT, stack.copy(), 0);
            scene.idle(12);
            scene.world().instructArm(armInput.pos, ArmBlockEntity.Phase.SEARCH_OUTPUTS, ItemStack.EMPTY, -1);
            // The ingredient enters the pot only when the arm has reached it, at the same point as
            // the drop phase.
            scene.world().modifyBlockEntity(pot.pos, StockpotBlockEntity.class, be -> be.addIngredient(be.getLevel(), new Pig(EntityType.PIG, be.getLevel()), stack.copy()));
        }

        scene.idle(10);

        scene.addKeyframe();

        scene.idle(20);

        scene.overlay().showText(55)
                .text("当锅中的食材完全匹配配方后，动力臂会为汤锅盖上盖子")
                .placeNearTarget();

        scene.idle(15);
        scene.world().instructArm(armInput.pos, ArmBlockEntity.Phase.MOVE_TO_INPUT, ItemStack.EMPTY, 0);
        scene.idle(12);
        scene.world().modifyBlockEntity(funnel.pos.below(), DepotBlockEntity.class, be -> be.setHeldItem(ItemStack.EMPTY));
        scene.world().instructArm(armInput.pos, ArmBlockEntity.Phase.SEARCH_INPUTS, new ItemStack(ModItems.STOCKPOT_LID.get()), 0);
        // While the arm carries the lid, the funnel loads the bowl that the serving step takes
        // later.
        funnel.transferToBeltLike(Direction.SOUTH, new ItemStack(Items.BOWL));
        scene.idle(5);
        scene.world().instructArm(armInput.pos, ArmBlockEntity.Phase.MOVE_TO_OUTPUT, new ItemStack(ModItems.STOCKPOT_LID.get()), 0);
        scene.idle(12);
        scene.world().instructArm(armInput.pos, ArmBlockEntity.Phase.SEARCH_OUTPUTS, ItemStack.EMPTY, -1);
        // The lid is shown only through the `HAS_LID` block state; the block entity is not
        // changed.
        pot.modifyBlock(s -> s.setValue(StockpotBlock.HAS_LID, true), false);

        scene.idle(30);

        scene.addKeyframe();
        scene.idle(20);

        scene.overlay().showText(40)
                .text("接下来只需等待一段时间...")
                .placeNearTarget();

        // The clock hint sits one block above the first pot, at (3,2,2).
        scene.overlay().showControls(util.vector().blockSurface(util.grid().at(3, 3, 2), Direction.UP), Pointing.DOWN, 35)
                .withItem(new ItemStack(Items.CLOCK));

        scene.idle(55);
        scene.addKeyframe();
        scene.idle(20);

        // Both blocks of the first pair are hidden before the second pair appears, so the two
        // never show at once.
        pot.hideSection(Direction.UP);
        stove.hideSection(Direction.UP);

        scene.idle(15);

        pot1.showSection(Direction.DOWN);
        stove1.showSection(Direction.DOWN);
        armOutput.showSection(Direction.DOWN);
        cogWheel3.showSection(Direction.DOWN);

        scene.idle(20);

        scene.overlay().showText(25)
                .text("输入")
                .colored(PonderPalette.INPUT)
                .pointAt(pot1.blockSurface(Direction.WEST))
                .placeNearTarget();

        scene.idle(35);

        scene.addKeyframe();
        scene.idle(20);

        // Makes `pot1` hold the finished braised beef: the accessor invokes `applyRecipe` on its
        // container with that recipe, which is looked up by id from the recipe manager. The status
        // is then set to 3 and `refresh` is called, in that order, after the recipe is applied.
        pot1.modifyBlockEntity(StockpotBlockEntity.class, be -> {
            StockpotBlockEntityAccessor accessor = (StockpotBlockEntityAccessor) be;
            accessor.invokeApplyRecipe(be.getLevel(), be.getContainer(),
                    be.getLevel().getRecipeManager().byKeyTyped(ModRecipes.STOCKPOT_RECIPE, ResourceLocation.parse("kaleidoscope_cookery:stockpot/braised_beef_with_potatoes")));
            be.setStatus(3);
            be.refresh();
        });

        scene.overlay().showText(55)
                .text("待烹饪完成，以汤锅为输入点的动力臂会揭下锅盖")
                .placeNearTarget();

        scene.idle(15);

        // The second arm's grab phase holds the lid, and at that moment `HAS_LID` is cleared, so
        // the lid seems to come off with the arm.
        scene.world().instructArm(armOutput.pos, ArmBlockEntity.Phase.MOVE_TO_INPUT, ItemStack.EMPTY, 0);
        scene.idle(12);
        scene.world().instructArm(armOutput.pos, ArmBlockEntity.Phase.SEARCH_INPUTS, new ItemStack(ModItems.STOCKPOT_LID.get()), -1);
        pot1.modifyBlock(s -> s.setValue(StockpotBlock.HAS_LID, false), false);

        scene.idle(50);

        scene.addKeyframe();
        scene.idle(20);

        scene.overlay().showText(95)
                .text("最后，以汤锅为输出点的动力臂会用容器从汤锅中盛取成品 (盛具数量必须为1或与锅中剩余份数相同)")
                .placeNearTarget();

        scene.idle(15);

        // The same grab pattern as earlier, this time taking the bowl from the depot.
        scene.world().instructArm(armInput.pos, ArmBlockEntity.Phase.MOVE_TO_INPUT, ItemStack.EMPTY, 0);
        scene.idle(12);
        // Clears the bowl that the lid step put on the depot.
        scene.world().modifyBlockEntity(funnel.pos.below(), DepotBlockEntity.class, be -> be.setHeldItem(ItemStack.EMPTY));
        scene.world().instructArm(armInput.pos, ArmBlockEntity.Phase.SEARCH_INPUTS, new ItemStack(Items.BOWL), 0);
        scene.idle(5);
        // The target index is 1 here instead of the 0 used in the earlier passes, and this time
        // the arm serves `pot1` rather than the first pot.
        scene.world().instructArm(armInput.pos, ArmBlockEntity.Phase.MOVE_TO_OUTPUT, new ItemStack(Items.BOWL), 1);
        scene.idle(12);
        scene.world().instructArm(armInput.pos, ArmBlockEntity.Phase.SEARCH_OUTPUTS, new ItemStack(ModItems.BRAISED_BEEF_WITH_POTATOES.get()), -1);
        // Setting air first and then a default stockpot replaces the block entity instead of
        // keeping the cooked one, so after serving the pot is empty and has no lid.
        pot1.setBlock(Blocks.AIR.defaultBlockState(), false);
        pot1.setBlock(ModBlocks.STOCKPOT.get().defaultBlockState(), false);

        scene.idle(25);
        // Repeats the bucket handoff, now showing the player taking the dish from the arm.
        scene.overlay().showControls(util.vector().blockSurface(armInput.pos.above(), Direction.UP), Pointing.DOWN, 15)
                .rightClick();
        scene.idle(5);
        scene.world().instructArm(armInput.pos, ArmBlockEntity.Phase.SEARCH_INPUTS, ItemStack.EMPTY, -1);
        scene.idle(20);
        scene.overlay().showControls(util.vector().blockSurface(armInput.pos.above(), Direction.UP), Pointing.DOWN, 15)
                .withItem(new ItemStack(ModItems.BRAISED_BEEF_WITH_POTATOES.get()));

        // Gives the last hint time to finish before the scene ends.
        scene.idle(40);
    }
}
