// Stand-in for Minecraft's block registry: the vanilla blocks the scenes use.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;

public class Blocks {
    public static final Block AIR = new Block(ResourceLocation.parse("air"));
}
