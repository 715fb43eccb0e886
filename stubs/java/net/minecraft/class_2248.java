// Stand-in for Minecraft's Block.
package net.minecraft;
import java.util.*;
public class class_2248 extends class_4970 implements class_1935 {
    private class_2680 defaultState;
    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
        method_9515(builder);
        Map<class_2769<?>, Comparable<?>> entries = new LinkedHashMap<>();
        for (class_2769<?> property : builder.properties) entries.put(property, property.method_11898().iterator().next());
        defaultState = new class_2680(this, entries);
    }
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {}
    public final class_2680 method_9564() { return defaultState; }
    protected final void method_9590(class_2680 state) { defaultState = state; }
    public class_2680 method_9605(class_1750 ctx) { return method_9564(); }
    public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) {}
    public void method_9585(class_1936 world, class_2338 pos, class_2680 state) {}
    public boolean method_9542(class_2680 state) { return false; }
    public class_1799 method_9574(class_1922 world, class_2338 pos, class_2680 state) { return new class_1799(this); }
    /**
     * A block with no item gives null here, unlike Minecraft, which returns the air item.
     */
    public class_1792 method_8389() { return class_1792.field_8003.get(this); }
    public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2) {
        return class_259.method_1081(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
    }
}
