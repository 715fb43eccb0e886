/*
 * Rewrites the Optional<class_2680> stored as the ordinal-0 local in class_1743.method_7884. It
 * reads the state from the context's level at the context's position. If that state passes
 * LivingWoodBlock.isNaturalWood, its LivingWoodBlock.Properties.SIDES value is copied onto the
 * stored state. Any other state leaves the local untouched.
 */
package gardenix.knots_and_rings.mixin;

import com.llamalad7.mixinextras.sugar.Local;

import gardenix.knots_and_rings.feature.LivingWoodBlock;

import java.util.Optional;

import net.minecraft.class_1743;
import net.minecraft.class_1838;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/**
 * Makes stripping natural wood keep the log side data in the stripped state
 */

@Mixin(class_1743.class)
public class AxeItemMixin {

    @ModifyVariable(method = "method_7884", at = @At("STORE"), ordinal = 0 /*strippedLog*/)
    private Optional<class_2680> knots_and_rings$preserveLogSides(Optional<class_2680> strippedState, @Local(argsOnly = true) class_1838 ctx) {
        var initialState = ctx.method_8045().method_8320(ctx.method_8037());
        if (!LivingWoodBlock.isNaturalWood(initialState)) return strippedState;

        // An empty Optional stays empty, because map runs the lambda only on a present value; a
        // present one gets the same SIDES value the initial state held.
        return strippedState.map(state -> state.method_11657(
                LivingWoodBlock.Properties.SIDES,
                initialState.method_11654(LivingWoodBlock.Properties.SIDES)
        ));
    }
}
