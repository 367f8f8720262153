// Stand-in for Minecraft's redstone wire: its state property.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.Property;

public class RedStoneWireBlock {
    public static final Property<Integer> POWER = new Property<>("power");
}
