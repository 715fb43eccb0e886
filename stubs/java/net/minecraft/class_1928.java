// Stand-in for Minecraft's GameRules.
package net.minecraft;
import java.util.*;
public class class_1928 {
    public static final class_4313<class_4310> field_19388 = new class_4313<>();
    private final Map<class_4313<?>, class_4310> rules = new HashMap<>();
    /**
     * Each key gets a true boolean rule, not Minecraft's registered defaults.
     */
    @SuppressWarnings("unchecked")
    public <T extends class_4315<T>> T method_20746(class_4313<T> key) { return (T) rules.computeIfAbsent(key, k -> new class_4310()); }
    public static final class class_4313<T extends class_4315<T>> {}
    public abstract static class class_4315<T extends class_4315<T>> {}
    public static class class_4310 extends class_4315<class_4310> {
        public boolean value = true;
        public boolean method_20753() { return value; }
    }
}
