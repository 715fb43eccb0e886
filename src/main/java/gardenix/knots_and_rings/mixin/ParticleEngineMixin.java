/*
 * Before class_702.method_3046 runs, replaces its class_2680 argument with what
 * Particles.getStateForSapling returns for that state, the engine's field_3834 level and the given
 * position. Particles for that block are therefore based on the substituted state.
 */
package gardenix.knots_and_rings.mixin;

import com.llamalad7.mixinextras.sugar.Local;
import com.llamalad7.mixinextras.sugar.ref.LocalRef;

import gardenix.knots_and_rings.compat.Particles;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_638;
import net.minecraft.class_702;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_702.class)
public class ParticleEngineMixin {

    /**
     * Shadowed so the hook can pass the engine's own level to Particles; it is read fresh on every
     * call.
     */
    @Shadow protected class_638 field_3834;

    /**
     * Runs at the head, so all of method_3046, its air check included, uses the replaced state.
     */
    @Inject(
            method = "method_3046",
            at = @At("HEAD"))
    protected void knots_and_rings$setStateForParticles(
            CallbackInfo ci,
            @Local(argsOnly = true) LocalRef<class_2680> stateRef,
            @Local(argsOnly = true) class_2338 pos
    ) {
        stateRef.set(Particles.getStateForSapling(stateRef.get(), field_3834, pos));
    }
}
