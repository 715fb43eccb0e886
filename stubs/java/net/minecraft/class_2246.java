// Stand-in for Minecraft's Blocks.
package net.minecraft;
public class class_2246 {
    public static final class_2248 field_10124 = new class_2248(settings()) {
        public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return class_259.method_1073(); }
    };
    public static final class_2248 field_10340 = new class_2248(settings());
    public static final class_2248 field_10566 = new class_2248(settings());
    /**
     * Always still water; Minecraft gives flowing water above level zero.
     */
    public static final class_2248 field_10382 = new class_2248(settings()) {
        public class_3610 method_9545(class_2680 state) { return class_3612.field_15910.method_15785(); }
    };
    public static final class_2248 field_10431 = new class_2465(settings()), field_10519 = new class_2465(settings());
    public static final class_2248 field_10394 = sapling(), field_10217 = sapling(), field_10575 = sapling(), field_10276 = sapling(),
            field_10385 = sapling(), field_42727 = sapling(), field_10160 = sapling();
    public static final class_2248 field_37544 = new class_7115(settings());
    public static final class_2248 field_10503 = leaves(field_10394), field_9988 = leaves(field_10217), field_10539 = leaves(field_10575),
            field_10335 = leaves(field_10276), field_10098 = leaves(field_10385), field_42731 = leaves(field_42727),
            field_10035 = leaves(field_10160), field_37551 = leaves(field_37544);
    /**
     * All blocks share default settings; Minecraft tunes strength and sound per block.
     */
    private static class_4970.class_2251 settings() { return class_4970.class_2251.method_9637(); }
    private static class_2248 sapling() { return new class_2473(settings()); }
    private static class_2248 leaves(class_2248 sapling) { return new class_2397(settings().method_16228(sapling)); }
}
