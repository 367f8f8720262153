/*
 * Connects the mod's tutorials to Ponder: init adds a new instance of this plugin to PonderIndex,
 * and when Ponder later asks it for scenes, registerScenes passes the helper straight to
 * AutomationPonderScenes.register. getModId gives the namespace that the registered schematic
 * paths are placed under.
 */
package com.dorvavik.kaleidoscopecookery_automation.client.ponder;

import net.createmod.ponder.api.registration.PonderPlugin;
import net.createmod.ponder.api.registration.PonderSceneRegistrationHelper;
import net.createmod.ponder.foundation.PonderIndex;
import net.minecraft.resources.ResourceLocation;

public class AutomationPonderPlugin implements PonderPlugin {
    @Override
    public String getModId() {
        return "kaleidoscopecookery_automation";
    }

    @Override
    public void registerScenes(PonderSceneRegistrationHelper<ResourceLocation> helper) {
        AutomationPonderScenes.register(helper);
    }

    public static void init() {
        PonderIndex.addPlugin(new AutomationPonderPlugin());
    }
}
