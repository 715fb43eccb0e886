// Stand-in for Minecraft's Items: the sapling items.
package net.minecraft;
public class class_1802 {
    public static final class_1792 field_17535 = of(class_2246.field_10394), field_17536 = of(class_2246.field_10217), field_17537 = of(class_2246.field_10575),
            field_17538 = of(class_2246.field_10276), field_17539 = of(class_2246.field_10385), field_42688 = of(class_2246.field_42727),
            field_17540 = of(class_2246.field_10160), field_37508 = of(class_2246.field_37544);
    /**
     * Unlike Minecraft, items are never put in a registry.
     */
    private static class_1792 of(class_2248 block) { return new class_1747(block, new class_1792.class_1793()); }
}
