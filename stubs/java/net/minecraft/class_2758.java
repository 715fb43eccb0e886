// Stand-in for Minecraft's IntProperty.
package net.minecraft;
import java.util.Collection;
import java.util.stream.IntStream;
public class class_2758 extends class_2769<Integer> {
    private final int min, max;
    private class_2758(String name, int min, int max) { super(name); this.min = min; this.max = max; }
    public static class_2758 method_11867(String name, int min, int max) { return new class_2758(name, min, max); }
    public Collection<Integer> method_11898() { return IntStream.rangeClosed(min, max).boxed().toList(); }
}
