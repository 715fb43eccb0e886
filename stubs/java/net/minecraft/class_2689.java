// Stand-in for Minecraft's StateManager.
package net.minecraft;
import java.util.*;
public class class_2689<O, S> {
    public static class class_2690<O, S> {
        final List<class_2769<?>> properties = new ArrayList<>();
        /**
         * Accepts duplicates; Minecraft throws.
         */
        public class_2690<O, S> method_11667(class_2769<?>... added) { properties.addAll(List.of(added)); return this; }
    }
}
