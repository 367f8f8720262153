// Stand-in for Kaleidoscope Cookery's steamer: its state properties.
package com.github.ysbbbbbb.kaleidoscopecookery.block.kitchen;

import net.minecraft.world.level.block.state.properties.Property;

public class SteamerBlock {
    public static final Property<Boolean> HAS_LID = new Property<>("has_lid");
}
