// Stand-in for Minecraft's PropaguleBlock.
package net.minecraft;
/**
 * Fluid state, placement check and neighbour updates are not overridden, so a waterlogged
 * propagule reports no fluid and keeps no support rule, unlike Minecraft, where it reports water
 * and breaks without support.
 */
public class class_7115 extends class_2473 implements class_3737 {
    private static final class_265[] field_37592 = new class_265[5];
    static {
        for (int age = 0; age < 5; age++) field_37592[age] = class_2248.method_9541(7, 13 - 3 * age, 7, 9, 16, 9);
    }
    public class_7115(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.method_9564().method_11657(class_2741.field_12549, 0).method_11657(class_2741.field_37654, 0)
                .method_11657(class_2741.field_12508, false).method_11657(class_2741.field_16561, false));
    }
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(class_2741.field_12549, class_2741.field_37654, class_2741.field_12508, class_2741.field_16561);
    }
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return !state.method_11654(class_2741.field_16561) ? field_37592[4] : field_37592[state.method_11654(class_2741.field_37654)];
    }
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if (!method_41435(state)) {
            if (random.method_43048(7) == 0) method_10507(world, pos, state, random);
        } else if (state.method_11654(class_2741.field_37654) < 4) {
            world.method_8652(pos, state.method_11657(class_2741.field_37654, state.method_11654(class_2741.field_37654) + 1), 2);
        }
    }
    private static boolean method_41435(class_2680 state) { return state.method_11654(class_2741.field_16561); }
    public static class_2680 method_43130(int age) {
        return class_2246.field_37544.method_9564().method_11657(class_2741.field_16561, true).method_11657(class_2741.field_37654, age);
    }
}
