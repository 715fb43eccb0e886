// Stand-in for Minecraft's World: block states in a map; records drops and particles.
package net.minecraft;
import java.util.*;
public abstract class class_1937 implements class_1936 {
    public class_5819 field_9229 = class_5819.method_43047();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final class_1928 rules = new class_1928();
    public final List<class_1799> drops = new ArrayList<>();
    public final List<double[]> particles = new ArrayList<>();
    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }
    public class_3610 method_8316(class_2338 pos) { return method_8320(pos).method_26227(); }
    public boolean method_8608() { return false; }
    public class_5819 method_8409() { return field_9229; }
    public class_1928 method_8450() { return rules; }
    /**
     * Ignores the flags, so there are no neighbour updates or client sync, unlike Minecraft.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) { blocks.put(pos, state); return true; }
    public boolean method_8501(class_2338 pos, class_2680 state) { return method_8652(pos, state, 3); }
    /**
     * Collects drops into a list instead of spawning item entities, with no break effects.
     */
    public boolean method_22352(class_2338 pos, boolean drop) {
        class_2680 state = method_8320(pos);
        if (state.method_26215()) return false;
        if (drop && this instanceof class_3218 world) drops.addAll(state.method_26204().method_9560(state, new class_8567.class_8568(world)));
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }
    public void method_31595(class_2338 pos, class_2680 state) {}
    public void method_45446(class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
        method_8486(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, sound, category, volume, pitch, useDistance);
    }
    public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {}
    public void method_8406(class_2394 effect, double x, double y, double z, double vx, double vy, double vz) { particles.add(new double[]{x, y, z, vx, vy, vz}); }
}
