// Stand-in for Minecraft's Bootstrap; runs the mods' main entrypoints, as Fabric Loader does.
package net.minecraft;
public class class_2966 {
    private static boolean initialized;
    public static void method_12851() {
        if (initialized) return;
        initialized = true;
        java.util.Objects.requireNonNull(class_1802.field_37508);
        net.fabricmc.loader.impl.KnotAgent.runMain();
        class_7923.method_47476();
    }
}
