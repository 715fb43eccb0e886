// Stand-in for Minecraft's State.
package net.minecraft;
import java.util.*;
public abstract class class_2688<O, S> {
    protected final O field_24739;
    private final Map<class_2769<?>, Comparable<?>> entries;
    protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> entries) { field_24739 = owner; this.entries = entries; }
    protected abstract S make(Map<class_2769<?>, Comparable<?>> entries);
    public boolean method_28498(class_2769<?> property) { return entries.containsKey(property); }
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        if (!method_28498(property)) throw new IllegalArgumentException(property + " not in " + field_24739);
        return (T) entries.get(property);
    }
    /**
     * Builds a new state object on each call, while Minecraft returns shared cached states, so
     * compare states here with equals, not ==.
     */
    public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
        if (!method_28498(property) || !property.method_11898().contains(value)) throw new IllegalArgumentException(property + "=" + value + " not in " + field_24739);
        Map<class_2769<?>, Comparable<?>> copy = new LinkedHashMap<>(entries);
        copy.put(property, value);
        return make(copy);
    }
    public boolean equals(Object o) { return o instanceof class_2688<?, ?> s && s.field_24739 == field_24739 && s.entries.equals(entries); }
    public int hashCode() { return field_24739.hashCode() * 31 + entries.hashCode(); }
}
