// Stand-in for Minecraft's Vec3: a point in the world.
package net.minecraft.world.phys;

public record Vec3(double x, double y, double z) {
    @Override
    public String toString() {
        // Minecraft puts a space after each comma.
        return "(" + x + "," + y + "," + z + ")";
    }
}
