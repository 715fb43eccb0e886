/*
 * Makes every class_2473 a growing sapling by routing four points of the block through
 * GrowingSapling: the default state passed to method_9590 in the constructor, the state definition
 * built in method_9515, the one-in-seven roll inside method_9514 and the shape returned by
 * method_9530. States without GROWTH_STAGE keep the original behaviour at the last two points.
 */
package gardenix.knots_and_rings.mixin;

import com.llamalad7.mixinextras.expression.Definition;
import com.llamalad7.mixinextras.expression.Definitions;
import com.llamalad7.mixinextras.expression.Expression;
import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.llamalad7.mixinextras.sugar.Local;

import gardenix.knots_and_rings.feature.GrowingSapling;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2473;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2473.class)
public abstract class SaplingMixin extends BlockMixin {

    @ModifyArg(
            method = "<init>",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_2473;method_9590(Lnet/minecraft/class_2680;)V")
    )
    private class_2680 knots_and_rings$registerDefaultState(class_2680 state) {
        return GrowingSapling.registerDefaultState(state);
    }

    @Inject(method = "method_9515", at = @At("RETURN"))
    protected void knots_and_rings$addGrowthStageToBlockStateDef(class_2689.class_2690<class_2248, class_2680> builder, CallbackInfo ci) {
        GrowingSapling.initBlockStateDef(builder);
    }

    /**
     * The original roll still runs first and arrives as original; a growing sapling then rolls
     * again in canRandomTick and ignores it. In the test, rolls 0 then 3 on a default sapling pass
     * the first roll but fail the second, while rolls 3 then 0 fail the first and still grow it.
     */
    @ModifyExpressionValue(
            method = "method_9514",
            at = @At("MIXINEXTRAS:EXPRESSION") )
    @Definitions({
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

    /**
     * Growing states take the stage-based outline, e.g. a HIDDEN sapling gets an empty shape
     * whatever method_9530 computed.
     */
    @ModifyReturnValue(method = "method_9530", at = @At("RETURN"))
    protected class_265 knots_and_rings$getShape(
            class_265 original, @Local(argsOnly = true) class_2680 state,
            @Local(argsOnly = true) class_1922 level, @Local(argsOnly = true) class_2338 pos
    ) {
        if (!GrowingSapling.isGrowingSapling(state)) return original;

        return GrowingSapling.getInteractShape(state, level, pos);
    }
}
