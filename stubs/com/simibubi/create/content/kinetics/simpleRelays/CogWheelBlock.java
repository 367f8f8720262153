// Stand-in for Create's cogwheel: its state property.
package com.simibubi.create.content.kinetics.simpleRelays;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.Property;

public class CogWheelBlock {
    public static final Property<Direction.Axis> AXIS = new Property<>("axis");
}
