// Stand-in for Minecraft's client: holds the loaded client world.
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.world.level.Level;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    // Null until a world is joined.
    @Nullable
    public Level level;

    public static Minecraft getInstance() {
        return INSTANCE;
    }
}
