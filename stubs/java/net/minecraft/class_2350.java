// Stand-in for Minecraft's Direction.
package net.minecraft;
public enum class_2350 {
    /**
     * Only two of Minecraft's six directions exist here.
     */
    field_11036(class_2351.field_11052, 0, 1, 0), field_11043(class_2351.field_11051, 0, 0, -1);
    private final class_2351 axis;
    public final int x, y, z;
    class_2350(class_2351 axis, int x, int y, int z) { this.axis = axis; this.x = x; this.y = y; this.z = z; }
    public class_2351 method_10166() { return axis; }
    public enum class_2351 implements class_3542 {
        field_11048, field_11052, field_11051;
        public String method_15434() { return "xyz".substring(ordinal(), ordinal() + 1); }
    }
}
