// Stand-in for Kaleidoscope Cookery's stove: its state properties.
package com.github.ysbbbbbb.kaleidoscopecookery.block.kitchen;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.Property;

public class StoveBlock {
    public static final Property<Boolean> LIT = new Property<>("lit");
    public static final Property<Direction> FACING = new Property<>("facing");
}
