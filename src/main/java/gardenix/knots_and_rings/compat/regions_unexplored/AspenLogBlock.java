/*
 * Acts as a pillar log that tracks an IS_BASE flag. The flag is true only when the log lies on the
 * Y axis and the block directly below is in the class_3481.field_29822 tag. It is set at
 * server-side placement and recomputed on every neighbour update, so it follows changes to the
 * block underneath.
 */
package gardenix.knots_and_rings.compat.regions_unexplored;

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
import net.minecraft.class_3481;
import net.minecraft.class_4970;

import org.jetbrains.annotations.NotNull;

public class AspenLogBlock extends class_2465 {
    public AspenLogBlock(class_4970.class_2251 properties) {
        super(properties);
        method_9590(method_9564().method_11657(IS_BASE, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(IS_BASE);
    }

    @Override // Sets `isBase` when placed vertically on dirt
    public @NotNull class_2680 method_9605(class_1750 ctx) {
        class_2680 state = super.method_9605(ctx);
        class_1937 level = ctx.method_8045();
        // On the client, placement returns the parent state untouched, leaving IS_BASE at its
        // default false on that side.
        if (level.method_8608()) return state;
        class_2680 stateBelow = level.method_8320(ctx.method_8037().method_10074());
        return state.method_11657(IS_BASE, getIsBase(state, stateBelow));
    }

    @Override // Updates `isBase` for vertical logs on dirt
    public @NotNull class_2680 method_9559(class_2680 state, class_2350 from, class_2680 neighborState, class_1936 level, class_2338 pos, class_2338 neighborPos) {
        // Runs for a change on any side, not only below, and always reads the block below afresh.
        // For example, a Y-axis log on dirt is true, while the same log turned to the X axis is
        // false.
        state = super.method_9559(state, from, neighborState, level, pos, neighborPos);
        class_2680 stateBelow = level.method_8320(pos.method_10074());
        return state.method_11657(IS_BASE, getIsBase(state, stateBelow));
    }

    private static boolean getIsBase(class_2680 state, class_2680 stateBelow) {
        return state.method_11654(class_2465.field_11459) == class_2350.class_2351.field_11052 && stateBelow.method_26164(class_3481.field_29822);
    }

    /**
     * Declared last but only read from instance code, so static initialization order does not
     * matter.
     */
    public static final class_2746 IS_BASE = RuBlockStateProperties.IS_BASE; // Called "base" instead of "transition"
}
