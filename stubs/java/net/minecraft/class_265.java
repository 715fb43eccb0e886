// Stand-in for Minecraft's VoxelShape.
package net.minecraft;
import java.util.Arrays;
public class class_265 {
    private final double[] box;
    class_265(double[] box) { this.box = box; }
    /**
     * Bounds equality; Minecraft uses identity.
     */
    public boolean equals(Object o) { return o instanceof class_265 s && Arrays.equals(s.box, box); }
    public int hashCode() { return Arrays.hashCode(box); }
}
