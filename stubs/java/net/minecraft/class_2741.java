// Stand-in for Minecraft's Properties.
package net.minecraft;
public class class_2741 {
    public static final class_2746 field_12508 = class_2746.method_11825("waterlogged"), field_16561 = class_2746.method_11825("hanging");
    public static final class_2754<class_2756> field_12533 = class_2754.method_11850("half", class_2756.class);
    public static final class_2758 field_12549 = class_2758.method_11867("stage", 0, 1), field_37654 = class_2758.method_11867("age", 0, 4);
}
