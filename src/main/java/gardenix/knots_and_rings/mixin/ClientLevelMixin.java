/*
 * On the client, swaps the class_2680 argument of class_638.method_31595 for the default state of
 * class_2246.field_10124, but only when it is a growing sapling in the HIDDEN stage. Every other
 * state passes through unchanged.
 */
package gardenix.knots_and_rings.mixin;

import com.llamalad7.mixinextras.sugar.Local;
import com.llamalad7.mixinextras.sugar.ref.LocalRef;

import gardenix.knots_and_rings.feature.GrowingSapling;

import net.minecraft.class_2246;
import net.minecraft.class_2680;
import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

//Hidden saplings get the destroy effect of air

@Mixin(class_638.class)
public abstract class ClientLevelMixin {

    @Inject(
            method = "method_31595",
            at = @At("HEAD")
    )
    protected void knots_and_rings$cancelHiddenSaplings(CallbackInfo ci, @Local(argsOnly = true) LocalRef<class_2680> stateRef) {
        // LocalRef writes back into the argument slot, and since this runs at HEAD the whole
        // method body sees the replaced state.
        var state = stateRef.get();
        if (!GrowingSapling.isGrowingSapling(state)) return;
        if (GrowingSapling.growthStage(state) != GrowingSapling.Stage.HIDDEN) return;

        stateRef.set(class_2246.field_10124.method_9564());
    }
}
