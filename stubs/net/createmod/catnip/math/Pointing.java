// Stand-in for Catnip's Pointing: which way an on-screen hint points.
package net.createmod.catnip.math;

public enum Pointing {
    /**
     * Only DOWN is here; Catnip's Pointing also has UP, LEFT and RIGHT.
     */
    DOWN
}
