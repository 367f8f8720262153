// Stand-in for Ponder's palette: the colours that mark inputs and outputs.
package net.createmod.ponder.api;

public enum PonderPalette {
    /**
     * Ponder's palette has more colours, such as WHITE, RED and GREEN; only these two are kept.
     */
    INPUT, OUTPUT
}
