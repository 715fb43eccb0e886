// Stand-in for Minecraft's Item, with its Settings.
package net.minecraft;
import java.util.*;
public class class_1792 implements class_1935 {
    public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();
    final int maxDamage;
    public class_1792(class_1793 settings) { maxDamage = settings.maxDamage; }
    public class_1792 method_8389() { return this; }
    public class_1799 method_7854() { return new class_1799(this); }
    public static class class_1793 {
        private int maxDamage;
        /**
         * Minecraft also limits stacks to one; not here.
         */
        public class_1793 method_7895(int maxDamage) { this.maxDamage = maxDamage; return this; }
    }
}
