// Stand-in for Kaleidoscope Cookery's pot: its state properties.
package com.github.ysbbbbbb.kaleidoscopecookery.block.kitchen;

import net.minecraft.world.level.block.state.properties.Property;

public class PotBlock {
    public static final Property<Boolean> HAS_OIL = new Property<>("has_oil");
    public static final Property<Boolean> SHOW_OIL = new Property<>("show_oil");
}
