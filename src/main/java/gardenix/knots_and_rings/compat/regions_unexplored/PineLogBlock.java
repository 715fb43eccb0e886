/*
 * Acts as a pillar log that keeps the Regions Unexplored TRANSITION_BLOCK property in step with
 * the block below it. The flag is recomputed from this log's axis and the block directly beneath
 * at server-side placement and after every neighbour update. Stacking, replacing or removing the
 * log underneath therefore changes it.
 */
package gardenix.knots_and_rings.compat.regions_unexplored;

import gardenix.knots_and_rings.feature.LivingWoodBlock;

import io.github.uhq_games.regions_unexplored.block.RuBlocks;
import io.github.uhq_games.regions_unexplored.world.level.block.state.properties.RuBlockStateProperties;

import net.minecraft.class_1750;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2465;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_4970;

import org.jetbrains.annotations.NotNull;

/** Pine log that marks itself as a transition block when standing on a stripped pine log. */
public class PineLogBlock extends class_2465 {
    public PineLogBlock(class_4970.class_2251 properties) {
        super(properties);
        method_9590(method_9564().method_11657(TRANSITION_BLOCK, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(TRANSITION_BLOCK);
    }

    @Override
    public @NotNull class_2680 method_9605(class_1750 ctx) {
        class_2680 state = super.method_9605(ctx);
        class_1937 level = ctx.method_8045();
        // Client-side placement skips the lookup and keeps the parent state, so TRANSITION_BLOCK
        // stays false there.
        if (level.method_8608()) return state;
        class_2680 stateBelow = level.method_8320(ctx.method_8037().method_10074());
        return state.method_11657(TRANSITION_BLOCK, getIsTransition(state, stateBelow));
    }

    @Override
    public @NotNull class_2680 method_9559(class_2680 state, class_2350 from, class_2680 neighborState, class_1936 level, class_2338 pos, class_2338 neighborPos) {
        state = super.method_9559(state, from, neighborState, level, pos, neighborPos);
        class_2680 stateBelow = level.method_8320(pos.method_10074());
        // Recomputes even when the update came from a side neighbour, reading the block below each
        // time.
        return state.method_11657(TRANSITION_BLOCK, getIsTransition(state, stateBelow));
    }

    private static boolean getIsTransition(class_2680 state, class_2680 stateBelow) {
        // Non-vertical logs are never transitions. For example, a Y-axis pine log on a stripped
        // pine log gives true, while the same log on the X axis gives false.
        if (LivingWoodBlock.getAxis(state) != class_2350.class_2351.field_11052) return false;
        // Only the exact stripped pine log block counts; the check is by block identity, not by
        // tag.
        return stateBelow.method_27852(RuBlocks.STRIPPED_PINE_LOG);
    }

    public static final class_2746 TRANSITION_BLOCK = RuBlockStateProperties.TRANSITION_BLOCK;
}
