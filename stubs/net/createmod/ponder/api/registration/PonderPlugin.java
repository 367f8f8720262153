// Stand-in for Ponder's plugin: a mod's entry point into Ponder, which registers its storyboards.
package net.createmod.ponder.api.registration;

import net.minecraft.resources.ResourceLocation;

public interface PonderPlugin {
    String getModId();

    void registerScenes(PonderSceneRegistrationHelper<ResourceLocation> helper);
}
