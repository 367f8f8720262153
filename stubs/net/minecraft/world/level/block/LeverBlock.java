// Stand-in for Minecraft's lever: its state property.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.Property;

public class LeverBlock {
    public static final Property<Boolean> POWERED = new Property<>("powered");
}
