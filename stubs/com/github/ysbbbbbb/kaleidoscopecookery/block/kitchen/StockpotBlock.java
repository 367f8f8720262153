// Stand-in for Kaleidoscope Cookery's stockpot: its state properties.
package com.github.ysbbbbbb.kaleidoscopecookery.block.kitchen;

import net.minecraft.world.level.block.state.properties.Property;

public class StockpotBlock {
    public static final Property<Boolean> HAS_LID = new Property<>("has_lid");
}
