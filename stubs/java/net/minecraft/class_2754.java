// Stand-in for Minecraft's EnumProperty.
package net.minecraft;
import java.util.*;
public class class_2754<T extends Enum<T> & class_3542> extends class_2769<T> {
    private final Class<T> type;
    private class_2754(String name, Class<T> type) { super(name); this.type = type; }
    public static <T extends Enum<T> & class_3542> class_2754<T> method_11850(String name, Class<T> type) { return new class_2754<>(name, type); }
    public Collection<T> method_11898() { return List.of(type.getEnumConstants()); }
}
