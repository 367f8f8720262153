// Stand-in for Create's mechanical arm: the phases a scene sets it to.
package com.simibubi.create.content.kinetics.mechanicalArm;

public class ArmBlockEntity {
    public enum Phase {
        SEARCH_INPUTS, MOVE_TO_INPUT, SEARCH_OUTPUTS, MOVE_TO_OUTPUT
    }
}
