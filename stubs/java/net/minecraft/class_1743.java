// Stand-in for Minecraft's AxeItem: stripping logs.
package net.minecraft;
import java.util.*;
public class class_1743 extends class_1792 {
    protected static final Map<class_2248, class_2248> field_7898 = Map.of(class_2246.field_10431, class_2246.field_10519);
    public class_1743(class_1792.class_1793 settings) { super(settings); }
    /**
     * Unlike Minecraft, strips with no sound or axe damage and ignores copper scraping.
     */
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        Optional<class_2680> stripped = method_34716(world.method_8320(pos));
        if (stripped.isEmpty()) return class_1269.field_5811;
        world.method_8652(pos, stripped.get(), 11);
        return class_1269.field_5812;
    }
    private Optional<class_2680> method_34716(class_2680 state) {
        return Optional.ofNullable(field_7898.get(state.method_26204()))
                .map(block -> block.method_9564().method_11657(class_2465.field_11459, state.method_11654(class_2465.field_11459)));
    }
}
