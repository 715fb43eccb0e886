package gardenix.knots_and_rings.feature;

import gardenix.knots_and_rings.block.TreeSeedBlock;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3218;
import net.minecraft.class_3612;

/** A tree's sapling, leaves and seed blocks. Made in the mod initializer: once frozen, no more can be made. */
public class SaplingType {
    private static final Map<SaplingTypeID, SaplingType> BY_ID = new EnumMap<>(SaplingTypeID.class);
    private static final Map<class_2248, SaplingType> BY_BLOCK = new HashMap<>();
    private static boolean frozen;

    public static final SaplingType NONE = new SaplingType();

    private final class_2248 sapling, leaves;
    private final TreeSeedBlock seed;
    final SaplingShape.Layout layout;

    private SaplingType() {
        sapling = null;
        leaves = null;
        seed = null;
        layout = SaplingShape.Layout.SINGLETON;
    }

    public SaplingType(SaplingTypeID id, class_2248 sapling, class_2248 leaves, TreeSeedBlock seed) {
        if (frozen) throw new IllegalStateException("Sapling types are frozen; cannot register " + id);
        this.sapling = sapling;
        this.leaves = leaves;
        this.seed = seed;
        this.layout = id == SaplingTypeID.DARK_OAK ? SaplingShape.Layout.SQUARE : SaplingShape.Layout.SINGLETON;
        BY_ID.put(id, this);
        BY_BLOCK.put(sapling, this);
        BY_BLOCK.put(leaves, this);
        BY_BLOCK.put(seed, this);
    }

    public class_2248 sapling() { return sapling; }

    public class_2248 leaves() { return leaves; }

    public TreeSeedBlock seed() { return seed; }

    public static SaplingType of(SaplingTypeID id) {
        return BY_ID.getOrDefault(id, NONE);
    }

    public static SaplingType ofSapling(class_2248 block) {
        SaplingType type = resolve(block);
        return type.sapling == block ? type : NONE;
    }

    public static SaplingType ofSeed(TreeSeedBlock block) {
        SaplingType type = resolve(block);
        return type.seed == block ? type : NONE;
    }

    /** The type of a sapling, seed or leaves block; NONE when none matches. */
    public static SaplingType resolve(class_2248 block) {
        return BY_BLOCK.getOrDefault(block, NONE);
    }

    /** The sapling's default state, waterlogged where it can be and the fluid at pos is water. */
    public class_2680 placedSapling(class_3218 level, class_2338 pos) {
        class_2680 state = sapling.method_9564();
        if (!state.method_28498(class_2741.field_12508)) return state;
        return state.method_11657(class_2741.field_12508, level.method_8316(pos).method_39360(class_3612.field_15910));
    }

    public static void freezeTypes() {
        frozen = true;
    }
}
