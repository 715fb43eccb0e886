// Stand-in for Minecraft's BlockHitResult.
package net.minecraft;
public class class_3965 {
    private final class_2350 side;
    public class_3965(class_2350 side) { this.side = side; }
    public class_2350 method_17780() { return side; }
}
