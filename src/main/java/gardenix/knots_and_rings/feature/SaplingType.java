/*
 * Keeps every tree kind in one static list, filled by the constructor until freezeTypes is called.
 * Lookups scan that list and return the first match or NONE, never null. KnotsAndRings makes one
 * type per SaplingTypeID at start-up; lookups by id, sapling, seed or any of the three blocks then
 * serve the rest of the mod.
 */
package gardenix.knots_and_rings.feature;

import gardenix.knots_and_rings.block.TreeSeedBlock;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3218;
import net.minecraft.class_3612;

/** A tree's sapling, leaves and seed blocks; none can be made once frozen. */
public class SaplingType {
    /**
     * Insertion order matters only for duplicates: the first registered match wins.
     */
    private static final List<SaplingType> TYPES = new ArrayList<>();
    private static boolean frozen;

    /**
     * Built during class initialisation, before any freeze, and kept out of TYPES by its null id;
     * its sapling, leaves and seed are null, so a NONE result must be checked for before those are
     * used.
     */
    public static final SaplingType NONE = new SaplingType(null, null, null, null);

    private final SaplingTypeID id;
    private final class_2248 sapling, leaves;
    private final TreeSeedBlock seed;
    final SaplingShape.Layout layout;

    public SaplingType(SaplingTypeID id, class_2248 sapling, class_2248 leaves, TreeSeedBlock seed) {
        // After freezeTypes every construction throws, even one with a null id, so types can only
        // be added before the freeze.
        if (frozen) throw new IllegalStateException("Sapling types are frozen; cannot register " + id);
        this.id = id;
        this.sapling = sapling;
        this.leaves = leaves;
        this.seed = seed;
        // The layout depends on the id alone: DARK_OAK gives SQUARE, every other id and null give
        // SINGLETON.
        this.layout = id == SaplingTypeID.DARK_OAK ? SaplingShape.Layout.SQUARE : SaplingShape.Layout.SINGLETON;
        if (id != null) TYPES.add(this); // NONE is no registered type
    }

    public class_2248 sapling() { return sapling; }

    public class_2248 leaves() { return leaves; }

    public TreeSeedBlock seed() { return seed; }

    private static SaplingType find(Predicate<SaplingType> match) {
        // Scans all types on each call; with eight types that is at most eight comparisons.
        return TYPES.stream().filter(match).findFirst().orElse(NONE);
    }

    public static SaplingType of(SaplingTypeID id) { return find(type -> type.id == id); }

    public static SaplingType ofSapling(class_2248 block) { return find(type -> type.sapling == block); }

    public static SaplingType ofSeed(TreeSeedBlock block) { return find(type -> type.seed == block); }

    public static SaplingType resolve(class_2248 block) {
        // Any of the three blocks maps back to its type, e.g. oak leaves give the OAK type; blocks
        // of no type give NONE.
        return find(type -> type.sapling == block || type.seed == block || type.leaves == block);
    }

    public class_2680 placedSapling(class_3218 level, class_2338 pos) {
        class_2680 state = sapling.method_9564();
        // Saplings without class_2741.field_12508 come back as their default state; otherwise that
        // flag is set from testing the fluid at pos against class_3612.field_15910.
        if (!state.method_28498(class_2741.field_12508)) return state;
        return state.method_11657(class_2741.field_12508, level.method_8316(pos).method_39360(class_3612.field_15910));
    }

    public static void freezeTypes() {
        // One-way: nothing resets the flag.
        frozen = true;
    }
}
