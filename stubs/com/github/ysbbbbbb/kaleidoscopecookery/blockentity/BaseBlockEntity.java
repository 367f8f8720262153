// Stand-in for Kaleidoscope Cookery's block entity base.
package com.github.ysbbbbbb.kaleidoscopecookery.blockentity;

public abstract class BaseBlockEntity {
    // In the game this sends the changed contents to the client; the stand-in has no client to send them to.
    public void refresh() {
    }
}
