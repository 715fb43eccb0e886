// Stand-in for Minecraft's ItemPlacementContext: the position is where the block goes.
package net.minecraft;
public class class_1750 extends class_1838 {
    public class_1750(class_1937 world, class_2338 pos, class_2350 side) { super(world, pos, side); }
}
