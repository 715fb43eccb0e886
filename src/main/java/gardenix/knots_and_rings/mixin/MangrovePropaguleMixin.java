/*
 * Fits class_7115 into the GrowingSapling system. The growth-stage property joins its state
 * definition and default state, and random ticks and shapes defer to GrowingSapling for growing
 * states. Newly created hanging states start in the HIDDEN stage. States where method_41435 is
 * true keep their original shape, and their class_1802.field_37508 drops become the mangrove seed
 * item. Their pick-block yields the seed of their sapling type. The static shape table field_37592
 * is rebuilt after static setup ends.
 */
package gardenix.knots_and_rings.mixin;

import com.llamalad7.mixinextras.expression.Definition;
import com.llamalad7.mixinextras.expression.Definitions;
import com.llamalad7.mixinextras.expression.Expression;
import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.llamalad7.mixinextras.sugar.Local;

import gardenix.knots_and_rings.feature.GrowingSapling;
import gardenix.knots_and_rings.feature.SaplingType;
import gardenix.knots_and_rings.feature.SaplingTypeID;
import gardenix.knots_and_rings.util.ShapeUtil;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_3218;
import net.minecraft.class_5819;
import net.minecraft.class_7115;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_7115.class)
public abstract class MangrovePropaguleMixin extends SaplingMixin {

    @ModifyArg(
            method = "<init>",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_7115;method_9590(Lnet/minecraft/class_2680;)V")
    )
    protected class_2680 knots_and_rings$initSaplingGrowthStageProperty(class_2680 state) {
        // The state passed to method_9590 in the constructor first goes through
        // GrowingSapling.registerDefaultState, so the default state already carries what that
        // method sets.
        return GrowingSapling.registerDefaultState(state);
    }

    @Override
    @Inject(method = "method_9515", at = @At("RETURN"))
    protected void knots_and_rings$addGrowthStageToBlockStateDef(class_2689.class_2690<class_2248, class_2680> builder, CallbackInfo ci) {
        // Runs after the original method_9515 body has added its properties, then appends
        // GrowingSapling's properties to the same builder.
        GrowingSapling.initBlockStateDef(builder);
    }

    @Override
    @ModifyExpressionValue(
            method = "method_9514",
            at = @At("MIXINEXTRAS:EXPRESSION") )
    @Definitions({
            // The expression matches the randomSource.nextInt(7) == 0 check in method_9514. For
            // growing saplings its one-in-seven outcome is replaced by
            // GrowingSapling.canRandomTick; other states keep the original result.
            @Definition(id = "randomSource", local = @Local(type = class_5819.class, argsOnly = true)),
            @Definition(id = "nextInt", method = "Lnet/minecraft/class_5819;method_43048(I)I")
    })
    @Expression("randomSource.nextInt(7) == 0")
    protected boolean knots_and_rings$conditionalRandomTick(
            boolean original, @Local(argsOnly = true) class_2680 state,
            @Local(argsOnly = true) class_5819 random
    ) {
        if (!GrowingSapling.isGrowingSapling(state)) return original;

        return GrowingSapling.canRandomTick(state, random);
    }

    @Override
    @ModifyReturnValue(method = "method_9530", at = @At("RETURN"))
    protected class_265 knots_and_rings$getShape(
            class_265 original, @Local(argsOnly = true) class_2680 state,
            @Local(argsOnly = true) class_1922 level, @Local(argsOnly = true) class_2338 pos
    ) {
        // States where method_41435 is true and non-growing states keep the shape method_9530
        // computed; only the remaining growing states get GrowingSapling's interaction shape.
        if (method_41435(state) || !GrowingSapling.isGrowingSapling(state)) return original;

        return GrowingSapling.getInteractShape(state, level, pos);
    }

    @ModifyReturnValue(method = "method_43130", at = @At("RETURN"))
    private static class_2680 knots_and_rings$createNewHangingPropagule(class_2680 state) {
        if (!GrowingSapling.isGrowingSapling(state)) return state;

        // Any growing-sapling state this static factory returns is forced to the HIDDEN stage,
        // whatever stage the original carried.
        return state.method_11657(GrowingSapling.Properties.GROWTH_STAGE, GrowingSapling.Stage.HIDDEN);
    }

    @Override
    protected List<class_1799> knots_and_rings$getDrops(
            List<class_1799> drops, class_2680 state,
            class_3218 level
    ) {
        // States where method_41435 is false go to the superclass hook instead of this
        // mangrove-specific mapping.
        if (!method_41435(state)) return super.knots_and_rings$getDrops(drops, state, level);

        drops.replaceAll(stack -> {
            // Only stacks matching class_1802.field_37508 are swapped, and the replacement keeps
            // the count, so three such items become three mangrove seed items.
            if (!stack.method_31574(class_1802.field_37508)) return stack;

            SaplingType type = SaplingType.of(SaplingTypeID.MANGROVE);

            class_1799 newStack = type.seed().method_8389().method_7854();
            newStack.method_7939(stack.method_7947());
            return newStack;
        });
        return drops;
    }

    @Override
    protected class_1799 knots_and_rings$pickBlock(class_1799 original, class_2680 state) {
        // Falls back to the superclass result for states where method_41435 is false and for
        // blocks with no SaplingType. In every other case it returns a fresh seed stack in place
        // of the original.
        if (!method_41435(state)) return super.knots_and_rings$pickBlock(original, state);

        SaplingType type = SaplingType.ofSapling(state.method_26204());
        if (type == SaplingType.NONE) return super.knots_and_rings$pickBlock(original, state);

        return type.seed().method_8389().method_7854();
    }

    @Shadow
    private static boolean method_41435(class_2680 blockState) {
        // Mixin binds this shadow to the target's own static method_41435, so this body never
        // runs.
        throw new UnsupportedOperationException("Implemented via mixin");
    }


    /**
    Replaces the hanging propagule shapes
     */
    @Shadow @Final @Mutable
    private static class_265[] field_37592;
    @Inject(method = "<clinit>", at = @At("TAIL"))
    private static void knots_and_rings$modifyHangingPropaguleShapes(CallbackInfo ci) {
        // For each index i that ShapeUtil.boxes passes in, SHAPE_MIN_Y[i] is the middle argument
        // to ShapeUtil.column, between 4.0 and 16.0. For example, index 0 uses 12 and index 2 uses
        // 5.
        int[] SHAPE_MIN_Y = {12, 9, 5, 3, 0};
        field_37592 = ShapeUtil.boxes(4, i -> ShapeUtil.column(4.0, SHAPE_MIN_Y[i], 16.0));
    }

}
