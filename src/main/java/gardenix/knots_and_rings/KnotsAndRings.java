/*
 * At mod start-up, creates a seed block for each of the eight tree kinds and binds it to that
 * kind's sapling and leaves as a SaplingType. It then adds two log blocks, but only when
 * regions_unexplored is loaded. Every block goes through register, which files it and a class_1747
 * item under the same id in two registries. All SaplingType construction here must come before
 * SaplingType.freezeTypes, since the constructor throws once the types are frozen.
 */
package gardenix.knots_and_rings;

import gardenix.knots_and_rings.block.TreeSeedBlock;
import gardenix.knots_and_rings.block.WaterloggedTreeSeedBlock;
import gardenix.knots_and_rings.compat.regions_unexplored.AspenLogBlock;
import gardenix.knots_and_rings.compat.regions_unexplored.PineLogBlock;
import gardenix.knots_and_rings.feature.SaplingType;
import gardenix.knots_and_rings.feature.SaplingTypeID;

import java.util.Locale;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3737;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class KnotsAndRings implements ModInitializer {
    public static final String MOD_ID = "knots_and_rings";

    @Override
    public void onInitialize() {
        registerTree(SaplingTypeID.OAK, class_2246.field_10394, class_2246.field_10503);
        registerTree(SaplingTypeID.SPRUCE, class_2246.field_10217, class_2246.field_9988);
        registerTree(SaplingTypeID.BIRCH, class_2246.field_10575, class_2246.field_10539);
        registerTree(SaplingTypeID.JUNGLE, class_2246.field_10276, class_2246.field_10335);
        registerTree(SaplingTypeID.ACACIA, class_2246.field_10385, class_2246.field_10098);
        registerTree(SaplingTypeID.CHERRY, class_2246.field_42727, class_2246.field_42731);
        registerTree(SaplingTypeID.DARK_OAK, class_2246.field_10160, class_2246.field_10035);
        registerTree(SaplingTypeID.MANGROVE, class_2246.field_37544, class_2246.field_37551);
        // Both logs copy the properties of class_2246.field_10431; without that mod they are never
        // registered at all.
        if (FabricLoader.getInstance().isModLoaded("regions_unexplored")) {
            register("aspen_log", new AspenLogBlock(class_4970.class_2251.method_9630(class_2246.field_10431)));
            register("pine_log", new PineLogBlock(class_4970.class_2251.method_9630(class_2246.field_10431)));
        }
    }

    private static void registerTree(SaplingTypeID id, class_2248 sapling, class_2248 leaves) {
        // Properties are copied from the sapling itself, the same call the logs use with
        // field_10431.
        class_4970.class_2251 properties = class_4970.class_2251.method_9630(sapling);
        // A sapling implementing class_3737 gets a WaterloggedTreeSeedBlock; the test shows the
        // mangrove seed taking that path.
        TreeSeedBlock seed = sapling instanceof class_3737
                ? new WaterloggedTreeSeedBlock(sapling, properties)
                : new TreeSeedBlock(sapling, properties);
        // The id is the lowercased enum name plus _seed, e.g. DARK_OAK becomes
        // knots_and_rings:dark_oak_seed; Locale.ROOT keeps this fixed whatever the system locale.
        register(id.name().toLowerCase(Locale.ROOT) + "_seed", seed);
        // The result is not kept: the constructor itself records the type in SaplingType's list,
        // which is how of, ofSeed and resolve find it later.
        new SaplingType(id, sapling, leaves, seed);
    }

    private static void register(String name, class_2248 block) {
        class_2960 id = new class_2960(MOD_ID, name);
        class_2378.method_10230(class_7923.field_41175, id, block);
        // The item wraps the block just registered, with default settings; both entries share one
        // id built from MOD_ID and name.
        class_2378.method_10230(class_7923.field_41178, id, new class_1747(block, new class_1792.class_1793()));
    }
}
