// Stand-in for Minecraft's AbstractBlock.
package net.minecraft;
import java.util.*;
public abstract class class_4970 {
    protected final class_2251 settings;
    public class_4970(class_2251 settings) { this.settings = settings; }
    public abstract class_1792 method_8389();
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) { return state; }
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {}
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { method_9588(state, world, pos, random); }
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) { return class_1269.field_5811; }
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return class_259.method_1077(); }
    public class_265 method_9584(class_2680 state, class_1922 world, class_2338 pos) { return class_259.method_1073(); }
    /**
     * Always uses the outline shape, unlike Minecraft, which gives an empty collision shape for
     * blocks whose settings turn collision off.
     */
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return state.method_26218(world, pos); }
    public long method_9535(class_2680 state, class_2338 pos) { return class_3532.method_15389(pos); }
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) { return true; }
    public class_3610 method_9545(class_2680 state) { return class_3612.field_15906.method_15785(); }

    // loot: one of this block's item, or of the block it drops like
    public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        class_1792 item = (settings.lootFrom == null ? this : settings.lootFrom).method_8389();
        if (item == null) return Collections.emptyList();
        class_3218 world = builder.method_51863();
        return new ArrayList<>(List.of(new class_1799(item)));
    }

    public static class class_2251 {
        private class_4970 lootFrom;
        public static class_2251 method_9637() { return new class_2251(); }
        /**
         * The given block is ignored and blank settings come back, unlike Minecraft, which copies
         * that block's settings.
         */
        public static class_2251 method_9630(class_4970 block) { return new class_2251(); }
        public class_2251 method_16228(class_2248 block) { lootFrom = block; return this; }
    }

    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) { super(block, entries); }
        public class_2248 method_26204() { return field_24739; }
        public boolean method_27852(class_2248 block) { return field_24739 == block; }
        public boolean method_26164(class_6862<class_2248> tag) { return tag.values().contains(field_24739); }
        /**
         * Only this one block counts as air, unlike Minecraft, where cave air and void air are air
         * too.
         */
        public boolean method_26215() { return field_24739 == class_2246.field_10124; }
        /**
         * Passes a null context, unlike Minecraft, which passes the absent shape context.
         */
        public class_265 method_26218(class_1922 world, class_2338 pos) { return field_24739.method_9530((class_2680) this, world, pos, null); }
        public class_3610 method_26227() { return field_24739.method_9545((class_2680) this); }
    }
}
