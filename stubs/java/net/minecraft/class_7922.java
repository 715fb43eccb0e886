// Stand-in for Minecraft's DefaultedRegistry.
package net.minecraft;
import java.util.*;
public class class_7922<T> implements class_2378<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();
    public <V extends T> V add(class_2960 id, V entry) { entries.put(id, entry); return entry; }
    /**
     * A missing id gives null, unlike Minecraft's defaulted registry, which gives its default
     * entry.
     */
    public T method_10223(class_2960 id) { return entries.get(id); }
    public Set<class_2960> method_10235() { return entries.keySet(); }
}
