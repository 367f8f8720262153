// Stand-in for Kaleidoscope Cookery's block registry: the blocks the scenes place.
package com.github.ysbbbbbb.kaleidoscopecookery.init;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class ModBlocks {
    public static final Supplier<Block> STOVE = register("stove");
    public static final Supplier<Block> STOCKPOT = register("stockpot");

    private static Supplier<Block> register(String name) {
        var block = new Block(ResourceLocation.fromNamespaceAndPath("kaleidoscope_cookery", name));
        return () -> block;
    }
}
