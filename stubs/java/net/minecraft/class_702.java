// Stand-in for Minecraft's ParticleManager; records what it draws.
package net.minecraft;
import java.util.*;
public class class_702 {
    protected class_638 field_3834;
    public final List<class_2680> drawn = new ArrayList<>();
    public class_265 shape;
    public class_702(class_638 world) { field_3834 = world; }
    /**
     * Stores the state and its outline shape but spawns nothing, unlike Minecraft, which makes
     * break particles over that shape.
     */
    public void method_3046(class_2338 pos, class_2680 state) {
        if (state.method_26215()) return;
        shape = state.method_26218(this.field_3834, pos);
        drawn.add(state);
    }
}
