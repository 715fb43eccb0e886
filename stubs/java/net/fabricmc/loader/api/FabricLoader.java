// Stand-in for Fabric Loader's FabricLoader.
package net.fabricmc.loader.api;

import net.fabricmc.loader.impl.KnotAgent;

public interface FabricLoader {
    boolean isModLoaded(String id);
    /**
     * Only isModLoaded, answered from KnotAgent.MODS, unlike Fabric Loader's full instance.
     */
    static FabricLoader getInstance() { return KnotAgent.MODS::contains; }
}
