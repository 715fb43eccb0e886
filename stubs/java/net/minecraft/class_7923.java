// Stand-in for Minecraft's Registries: blocks and items.
package net.minecraft;
public class class_7923 {
    public static final class_7922<class_2248> field_41175 = new class_7922<>();
    public static final class_7922<class_1792> field_41178 = new class_7922<>();
    /**
     * Does nothing, unlike Minecraft, whose bootstrap freezes and checks the registries.
     */
    public static void method_47476() {}
}
