// Stand-in for Kaleidoscope Cookery's shawarma spit: its state properties.
package com.github.ysbbbbbb.kaleidoscopecookery.block.kitchen;

import net.minecraft.world.level.block.state.properties.Property;

public class ShawarmaSpitBlock {
    public static final Property<Boolean> POWERED = new Property<>("powered");
}
