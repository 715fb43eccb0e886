/*
 * Holds the rules that SaplingMixin applies to every sapling block: two extra state properties, a
 * default of a lower-half SAPLING, which states may take random ticks and which outline each stage
 * shows. The mixin adds the properties through initBlockStateDef and the default through
 * registerDefaultState. The other helpers only read those properties, so they expect a state from
 * such a block, and isGrowingSapling is the check callers make first.
 */
package gardenix.knots_and_rings.feature;

import gardenix.knots_and_rings.util.ShapeUtil;

import java.util.Locale;

import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_259;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_2756;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3542;
import net.minecraft.class_5819;
import net.minecraft.class_638;

/** Saplings that carry a growth stage, from a hidden seedling to a giant. */
public class GrowingSapling {
    /**
     * Columns 12 wide centred in the block, so each spans 2 to 14 on x and z; sprouts rise 5,
     * saplings 12 and tall ones the full 16.
     */
    private static final class_265 SPROUT_SHAPE = ShapeUtil.column(12.0, 5.0), SAPLING_SHAPE = ShapeUtil.column(12.0, 12.0),
            TALL_SHAPE = ShapeUtil.column(12.0, 16.0);

    public static class Properties {
        public static final class_2754<Stage> GROWTH_STAGE = class_2754.method_11850("growth_stage", Stage.class);
        public static final class_2754<class_2756> HALF = class_2741.field_12533;
    }

    public enum Stage implements class_3542 {
        /**
         * Declaration order is the growth order that isAfter compares by, so inserting or moving a
         * constant changes every isAfter answer; e.g. SPROUT.isAfter(DECAYING) is true.
         */
        HIDDEN, DECAYING, SPROUT, SAPLING, TALL_SAPLING, GIANT;

        public boolean isAfter(Stage other) {
            return compareTo(other) > 0;
        }

        @Override
        public String method_15434() {
            // The lowercased name is the value written in state strings, such as tall_sapling.
            return name().toLowerCase(Locale.ROOT);
        }
    }

    public static void initBlockStateDef(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(Properties.GROWTH_STAGE, Properties.HALF);
    }

    public static class_2680 registerDefaultState(class_2680 state) {
        // Every sapling starts at SAPLING, lower half, whatever stage its block would otherwise
        // default to.
        return state.method_11657(Properties.GROWTH_STAGE, Stage.SAPLING).method_11657(Properties.HALF, class_2756.field_12607);
    }

    public static boolean isGrowingSapling(class_2680 state) {
        return state.method_28498(Properties.GROWTH_STAGE);
    }

    public static Stage growthStage(class_2680 state) {
        return state.method_11654(Properties.GROWTH_STAGE);
    }

    public static class_2756 half(class_2680 state) {
        return state.method_11654(Properties.HALF);
    }

    public static SaplingShape.Layout treeShape(class_2680 state) {
        // Blocks of no type resolve to SaplingType.NONE, whose null id gives SINGLETON; only
        // DARK_OAK blocks give SQUARE.
        return SaplingType.resolve(state.method_26204()).layout;
    }

    public static boolean canRandomTick(class_2680 state, class_5819 random) {
        Stage stage = growthStage(state);
        // Hidden and decaying stages and the upper half never tick, so a two-block plant is ticked
        // only through its lower half.
        if (stage == Stage.HIDDEN || stage == Stage.DECAYING || half(state) == class_2756.field_12609) return false;
        // Otherwise one chance in seven: only a roll of 0 from method_43048(7) passes.
        return random.method_43048(7) == 0;
    }

    public static class_265 getInteractShape(class_2680 state, class_1922 level, class_2338 pos) {
        return switch (growthStage(state)) {
            // An empty shape, so a hidden sapling has no outline.
            case HIDDEN -> class_259.method_1073();
            case DECAYING, SPROUT -> SPROUT_SHAPE;
            case SAPLING -> SAPLING_SHAPE;
            case TALL_SAPLING, GIANT -> TALL_SHAPE;
        };
    }

    public static void stompOnSapling(class_2680 state, class_1937 level, class_2338 pos) {
        // Destroys the block at pos with its drops; the state argument is not consulted.
        level.method_22352(pos, true);
    }

    public static void playBranchesBreakSound(class_638 level, class_2338 pos) {
        level.method_45446(pos, class_3417.field_15215, class_3419.field_15245, 1.0F, 1.0F, false);
    }

    public static class_2680 convertToStem(class_2680 state, class_638 level, class_2338 pos) {
        return registerDefaultState(state);
    }
}
