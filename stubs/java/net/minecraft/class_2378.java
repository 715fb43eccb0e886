// Stand-in for Minecraft's Registry.
package net.minecraft;
import java.util.Set;
public interface class_2378<T> {
    <V extends T> V add(class_2960 id, V entry);
    T method_10223(class_2960 id);
    Set<class_2960> method_10235();
    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) { return registry.add(id, entry); }
}
