// Stand-in for Minecraft's Bootstrap: loads the vanilla blocks and items, runs the mods' main entrypoints
// (Fabric Loader's hook), then bootstraps the registries.
package net.minecraft;
public class class_2966 {
    private static boolean initialized;
    public static synchronized void method_12851() {
        if (initialized) return;
        initialized = true;
        java.util.Objects.requireNonNull(class_1802.field_37508);
        net.fabricmc.loader.impl.KnotAgent.runMain();
        class_7923.method_47476();
    }
}
