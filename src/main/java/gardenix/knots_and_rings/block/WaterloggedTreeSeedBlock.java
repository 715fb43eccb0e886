/*
 * Adds the standard waterlogged property to a tree seed so it can sit in water. Placement marks it
 * waterlogged when the target position holds still water. A waterlogged state reports a still
 * water source as its fluid, and otherwise the parent's fluid.
 */
package gardenix.knots_and_rings.block;

import net.minecraft.class_1750;
import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3737;
import net.minecraft.class_4970;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WaterloggedTreeSeedBlock extends TreeSeedBlock implements class_3737 {
    public static final class_2746 WATERLOGGED = class_2741.field_12508;

    public WaterloggedTreeSeedBlock(class_2248 saplingBlock, class_4970.class_2251 properties) {
        super(saplingBlock, properties);
        // This default-state write is only valid because method_9515 registers the property; new
        // seeds start dry.
        method_9590(this.method_9564().method_11657(WATERLOGGED, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(WATERLOGGED);
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_2680 state = super.method_9605(ctx);
        // When the parent yields no placement state, the dry default state is used instead, so
        // placement is not cancelled.
        if (state == null) return method_9564();
        class_3610 replacedFluidState = ctx.method_8045().method_8316(ctx.method_8037());
        // Only still water matches, so placing into flowing water leaves the seed dry.
        boolean isWaterSource = replacedFluidState.method_39360(class_3612.field_15910);
        return state.method_11657(WATERLOGGED, isWaterSource);
    }

    @Override
    public @NotNull class_3610 method_9545(class_2680 state) {
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }
}
