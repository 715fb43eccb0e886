// Stand-in for Minecraft's SaplingBlock; it does not grow trees.
package net.minecraft;
public class class_2473 extends class_2261 implements class_2256 {
    protected static final class_265 field_11305 = class_2248.method_9541(2, 0, 2, 14, 12, 14);
    public class_2473(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.method_9564().method_11657(class_2741.field_12549, 0));
    }
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(class_2741.field_12549); }
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return field_11305; }
    /**
     * Unlike Minecraft, there is no light check before the one-in-seven growth roll.
     */
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if (random.method_43048(7) == 0) method_10507(world, pos, state, random);
    }
    public void method_10507(class_3218 world, class_2338 pos, class_2680 state, class_5819 random) {
        if (state.method_11654(class_2741.field_12549) == 0) world.method_8652(pos, state.method_11657(class_2741.field_12549, 1), 4);
    }
    public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state, boolean isClient) { return true; }
    public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) { return world.field_9229.method_43057() < 0.45; }
    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) { method_10507(world, pos, state, random); }
}
