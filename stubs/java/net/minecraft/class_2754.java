// Stand-in for Minecraft's EnumProperty.
package net.minecraft;
public class class_2754<T extends Enum<T> & class_3542> extends class_2769<T> {
    private class_2754(String name, Class<T> type) { super(name, java.util.List.of(type.getEnumConstants())); }
    public static <T extends Enum<T> & class_3542> class_2754<T> method_11850(String name, Class<T> type) { return new class_2754<>(name, type); }
}
