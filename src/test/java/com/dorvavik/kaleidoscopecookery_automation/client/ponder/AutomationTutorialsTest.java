/*
 * Checks the tutorials through what Ponder records: show looks up a block's scenes in PonderIndex,
 * and each scene reads back as text lines led by its tick, padded to four places. play checks what
 * every tutorial shares (one scene, its title, the number of texts, no raw lang keys, the keyframe
 * ticks) and returns the lines. assertSteps then looks for chosen lines by exact text, so moving a
 * block, retiming a step or changing an item fails a test. ClientStart.start runs once, before all
 * tests, and every test shares what it sets up.
 */
package com.dorvavik.kaleidoscopecookery_automation.client.ponder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.createmod.ponder.api.scene.PonderScene;
import net.createmod.ponder.foundation.PonderIndex;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.fml.loading.ClientStart;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Plays the tutorials as the game does: the client setup is posted on the mod bus, a world is joined and Ponder
 * registers the plugin's storyboards.
 */
class AutomationTutorialsTest {
    @BeforeAll
    static void start() throws Exception {
        // Every test reads the storyboards and scenes that this start-up leaves in PonderIndex, so
        // it runs once for the class rather than once per test.
        ClientStart.start();
    }

    // Plays the component's one scene, checks its header, that every text comes from the lang file and the ticks
    // of its keyframes, and gives its steps.
    private static List<String> play(String block, String header, int texts, Integer... keyframes) {
        var scenes = show(block);
        // Each block has one storyboard, so exactly one scene must come back; a second
        // registration for the same block fails here.
        assertEquals(1, scenes.size());
        var lines = scenes.get(0).lines();
        // The first line is the title at tick 0, and its id equals the block name; for example,
        // the stockpot's reads "   0 title stockpot: 使用汤锅".
        assertEquals("   0 title " + block + ": " + header, lines.get(0));
        // Only text overlays end in a quote, since their printed form wraps the translated text in
        // quotes, so this counts the texts.
        assertEquals(texts, lines.stream().filter(line -> line.endsWith("\"")).count());
        // A text with no lang entry prints its key, which contains ".ponder.", so this catches a
        // missing translation.
        assertTrue(lines.stream().noneMatch(line -> line.contains(".ponder.")), "a text shows its raw key");
        // A keyframe line starts with its tick in four columns, so " 191 keyframe" gives 191; the
        // ticks must match in both count and order.
        assertEquals(List.of(keyframes), lines.stream().filter(line -> line.endsWith(" keyframe"))
                .map(line -> Integer.valueOf(line.substring(0, 4).trim())).toList());
        return lines;
    }

    private static List<PonderScene> show(String block) {
        return PonderIndex.show(ResourceLocation.fromNamespaceAndPath("kaleidoscope_cookery", block));
    }

    private static void assertSteps(List<String> lines, String... steps) {
        for (String step : steps) assertTrue(lines.contains(step), step);
    }

    @Test
    void clientSetupRegistersFourStoryboardsAfterTheirBlockScenes() {
        // One line per storyboard, in registration order: the block, the schematic location under
        // this mod's namespace, and the scene it follows.
        assertEquals(List.of(
                "kaleidoscope_cookery:stockpot: kaleidoscopecookery_automation:stockpot/stockpot_automation after ponderforkc:stockpot",
                "kaleidoscope_cookery:pot: kaleidoscopecookery_automation:pot/pot_automation after ponderforkc:pot",
                "kaleidoscope_cookery:steamer: kaleidoscopecookery_automation:steamer/steamer_automation after ponderforkc:steamer_1",
                "kaleidoscope_cookery:shawarma_spit: kaleidoscopecookery_automation:shawarma_spit/shawarma_spit_automation after ponderforkc:shawarma_spit"),
                PonderIndex.storyBoards().stream().map(Object::toString).toList());
    }

    @Test
    void stockpotTutorial() {
        var lines = play("stockpot", "使用汤锅", 10, 191, 330, 530, 624, 699, 789, 886);
        // At tick 36 the flap at (2,2,4) and the water bucket on (2,1,4) come together, with the
        // funnel one block above the belt-like block it feeds.
        assertSteps(lines,
                "   0 set (3,1,2) kaleidoscope_cookery:stove[facing=north,lit=true]",
                "  36 funnel flap (2,2,4) inward",
                "  36 item on belt-like (2,1,4) from SOUTH: minecraft:water_bucket",
                " 141 text 35t at (3.0,2.5,2.5) near target \"首先为汤锅设置目标配方\"",
                " 503 item on belt-like (2,1,4) from SOUTH: kaleidoscope_cookery:stockpot_lid",
                " 836 arm (4,1,2) SEARCH_INPUTS holding kaleidoscope_cookery:stockpot_lid target -1",
                " 938 arm (4,1,4) MOVE_TO_OUTPUT holding minecraft:bowl target 1",
                " 950 set (2,2,2) kaleidoscope_cookery:stockpot");
        // Water, three potatoes, two beef, the lid and the bowl come through the funnel.
        assertEquals(8, lines.stream().filter(line -> line.contains("item on belt-like (2,1,4)")).count());
    }

    @Test
    void potTutorial() {
        var lines = play("pot", "使用炒锅", 8, 191, 280, 514, 711, 786);
        assertSteps(lines,
                "  36 item on belt-like (2,1,4) from SOUTH: kaleidoscope_cookery:oil",
                " 191 text 60t near target \"若锅内没有油脂，动力臂会向锅内添油 (油脂 | 油壶 | 沾油的锅铲)\"",
                " 487 item on belt-like (2,1,4) from SOUTH: kaleidoscope_cookery:kitchen_shovel",
                " 935 controls at (4.5,3.0,4.5) pointing DOWN 15t, with kaleidoscope_cookery:scramble_egg_with_tomatoes");
        // Three tomatoes and three fried eggs go in, then the shovel stirs five times.
        assertEquals(6, lines.stream().filter(line -> line.matches(".*SEARCH_INPUTS holding kaleidoscope_cookery:(tomato|fried_egg) target 0")).count());
        // endsWith also pins the phase and target -1, so a shovel move in another phase is not
        // counted.
        assertEquals(5, lines.stream().filter(line -> line.endsWith("SEARCH_OUTPUTS holding kaleidoscope_cookery:kitchen_shovel target -1")).count());
    }

    @Test
    void steamerTutorial() {
        var lines = play("steamer", "使用蒸笼", 6, 137, 288, 363, 453);
        // Here items arrive at (3,1,2) from NORTH, not at (2,1,4) from SOUTH as in the stockpot
        // and pot tutorials.
        assertSteps(lines,
                "  32 item on belt-like (3,1,2) from NORTH: kaleidoscope_cookery:raw_dough",
                "  97 outline (3,2,4)-(3,3,4) 30t with text OUTPUT at (3.5,3.0,4.5) near target \"输出\"",
                " 211 arm (4,1,2) MOVE_TO_OUTPUT holding kaleidoscope_cookery:raw_dough target 1",
                " 253 controls at (3.5,4.0,4.5) pointing DOWN 15t, right click, sneaking",
                // The depot goes before the cogwheel takes its place.
                " 383 hide (3,1,2) towards UP",
                " 398 set (3,1,2) create:cogwheel[axis=y]",
                " 490 arm (2,1,2) MOVE_TO_INPUT holding kaleidoscope_cookery:mantou target 1");
    }

    @Test
    void shawarmaSpitTutorial() {
        // The keyframes and the later steps land ten ticks before the steamer's: 127 against 137,
        // and the cogwheel at 388 against 398.
        var lines = play("shawarma_spit", "使用旋风烤肉塔", 6, 127, 278, 353, 443);
        assertSteps(lines,
                "  24 show (3,1,4)-(3,2,4) from EAST",
                "  32 item on belt-like (3,1,2) from WEST: minecraft:beef",
                " 201 arm (4,1,2) MOVE_TO_OUTPUT holding minecraft:beef target 1",
                " 243 controls at (1.5,2.0,4.5) pointing DOWN 15t, right click",
                " 373 hide (3,1,2) towards UP",
                " 388 set (3,1,2) create:cogwheel[axis=y]",
                " 480 arm (2,1,2) MOVE_TO_INPUT holding minecraft:cooked_beef target 1");
    }

    // Ponder can be opened from the main menu, where no client world is loaded.
    @Test
    void everyTutorialPlaysWithoutAWorld() {
        var minecraft = Minecraft.getInstance();
        var level = minecraft.level;
        // level is a public field, so the test clears it directly; finally puts the joined world
        // back so later tests still have it.
        minecraft.level = null;
        try {
            // Only the scene id is compared; what matters is that each scene gets built at all
            // with no level.
            for (String block : List.of("stockpot", "pot", "steamer", "shawarma_spit"))
                assertEquals(block, show(block).get(0).id());
        } finally {
            minecraft.level = level;
        }
    }
}
