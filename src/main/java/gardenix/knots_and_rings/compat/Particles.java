/*
 * Spawns block particles and chooses which block state a growing sapling's particles should show.
 * Spawning scatters 10 to 15 particles with zero velocity from the given face. getStateForSapling
 * maps each growth stage to air, the plain sapling, its leaves or a stem. For the lower half of
 * tall stages it also plays a sound.
 */
package gardenix.knots_and_rings.compat;

import gardenix.knots_and_rings.feature.GrowingSapling;
import gardenix.knots_and_rings.feature.SaplingShape;
import gardenix.knots_and_rings.feature.SaplingType;

import java.util.function.Function;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2388;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.minecraft.class_3965;
import net.minecraft.class_5945;
import net.minecraft.class_6019;
import net.minecraft.class_638;

/** Compatibility functions for spawning particles. */
public class Particles {
    public static final Function<class_2680, class_2394> BLOCK = (state) -> new class_2388(class_2398.field_11217, state);

    public static void spawn(class_1937 level, class_2338 pos, class_3965 hitResult, class_2394 particleOpts) {
        spawn(level, pos, hitResult.method_17780(), particleOpts);
    }

    public static void spawn(class_1937 level, class_2338 pos, class_2350 direction, class_2394 particleOpts) {
        class_5945.method_41305(level, pos, particleOpts, class_6019.method_35017(10, 15), direction, () -> class_243.field_1353, 0.5);
    }

    public static class_2680 getStateForSapling(class_2680 state, class_638 level, class_2338 pos) {
        class_2680 particleState;
        if (!GrowingSapling.isGrowingSapling(state)) particleState = state;
        else {
            SaplingType saplingType = SaplingType.resolve(state.method_26204());
        
            // A growing sapling whose type cannot be resolved yields air, so no texture is shown.
            if (saplingType == SaplingType.NONE) particleState = class_2246.field_10124.method_9564();
            else {
                class_2756 half = GrowingSapling.half(state);
                GrowingSapling.Stage stage = GrowingSapling.growthStage(state);
                // The switch covers every Stage constant with no default, so adding a Stage
                // constant requires a case here or compilation fails.
                particleState = switch (stage) {
                    case HIDDEN -> class_2246.field_10124.method_9564();
                    case DECAYING, SPROUT, SAPLING -> {
                        class_2680 sapling = saplingType.sapling().method_9564();
                        // Only single-block layouts show the sapling at its real stage; other
                        // layouts use the HIDDEN stage.
                        yield GrowingSapling.treeShape(state) == SaplingShape.Layout.SINGLETON ?
                            sapling.method_11657(GrowingSapling.Properties.GROWTH_STAGE, stage) :
                            sapling.method_11657(GrowingSapling.Properties.GROWTH_STAGE, GrowingSapling.Stage.HIDDEN);
                    }
                    case TALL_SAPLING, GIANT -> {
                        if (half == class_2756.field_12609) {
                            yield saplingType.leaves().method_9564();
                        } else {
                            // Choosing the particle state has a side effect here: it plays the
                            // branch break sound, so each call for the same break repeats the
                            // sound.
                            GrowingSapling.playBranchesBreakSound(level, pos);
                            yield GrowingSapling.convertToStem(state, level, pos);
                        }
                    }
                };
            }
        }
        return particleState;
    }
}
