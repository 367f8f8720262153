/*
 * Registers one automation tutorial for each of four Kaleidoscope Cookery blocks: the stockpot,
 * the pot, the steamer and the shawarma spit. Each call names the block by its
 * kaleidoscope_cookery id, a schematic path that the helper places under this plugin's mod id, and
 * the scene method that builds the storyboard.
 */
package com.dorvavik.kaleidoscopecookery_automation.client.ponder;

import com.dorvavik.kaleidoscopecookery_automation.client.ponder.scene.PotScenes;
import com.dorvavik.kaleidoscopecookery_automation.client.ponder.scene.ShawarmaSpitScenes;
import com.dorvavik.kaleidoscopecookery_automation.client.ponder.scene.SteamerScenes;
import com.dorvavik.kaleidoscopecookery_automation.client.ponder.scene.StockpotScenes;

import net.createmod.ponder.api.registration.PonderSceneRegistrationHelper;
import net.minecraft.resources.ResourceLocation;

public class AutomationPonderScenes {
    /**
     * Storyboards are kept in call order, which the test reads back as stockpot, pot, steamer,
     * shawarma spit. For example, "pot/pot_automation" is listed as
     * kaleidoscopecookery_automation:pot/pot_automation.
     */
    public static void register(PonderSceneRegistrationHelper<ResourceLocation> helper) {
        // Each storyboard is ordered after the same block's scene in the "ponderforkc" namespace.
        // The steamer's predecessor is keyed "steamer_1" rather than "steamer", so a renamed key
        // there silently drops the ordering.
        helper.forComponents(ResourceLocation.fromNamespaceAndPath("kaleidoscope_cookery", "stockpot"))
                .addStoryBoard("stockpot/stockpot_automation", StockpotScenes::introduction,
                        t -> t.orderAfter("ponderforkc", "stockpot"));

        helper.forComponents(ResourceLocation.fromNamespaceAndPath("kaleidoscope_cookery", "pot"))
                .addStoryBoard("pot/pot_automation", PotScenes::introduction, t -> {
                    t.orderAfter("ponderforkc", "pot");
                });

        helper.forComponents(ResourceLocation.fromNamespaceAndPath("kaleidoscope_cookery", "steamer"))
                .addStoryBoard("steamer/steamer_automation", SteamerScenes::introduction, t -> {
                    t.orderAfter("ponderforkc", "steamer_1");
                });

        helper.forComponents(ResourceLocation.fromNamespaceAndPath("kaleidoscope_cookery", "shawarma_spit"))
                .addStoryBoard("shawarma_spit/shawarma_spit_automation", ShawarmaSpitScenes::introduction, t -> {
                    t.orderAfter("ponderforkc", "shawarma_spit");
                });
    }

}
