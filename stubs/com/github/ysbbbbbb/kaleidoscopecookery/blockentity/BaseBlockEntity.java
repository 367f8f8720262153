// Stand-in for Kaleidoscope Cookery's block entity base.
package com.github.ysbbbbbb.kaleidoscopecookery.blockentity;

import javax.annotation.Nullable;

import net.minecraft.world.level.Level;

public abstract class BaseBlockEntity {
    // The world the block entity stands in, as in the game's block entities: in a Ponder scene, the scene's world.
    @Nullable
    protected Level level;

    @Nullable
    public Level getLevel() {
        return level;
    }

    // In the game this sends the changed contents to the client; the stand-in has no client to send them to.
    public void refresh() {
    }
}
