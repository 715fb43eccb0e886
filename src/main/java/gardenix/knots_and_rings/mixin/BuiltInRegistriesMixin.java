/*
 * Calls SaplingType.freezeTypes once class_7923.method_47476 has finished, tying the freeze of
 * sapling types to the end of that registry bootstrap step.
 */
package gardenix.knots_and_rings.mixin;

import gardenix.knots_and_rings.feature.SaplingType;

import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_7923.class)
public class BuiltInRegistriesMixin {

    /**
     * TAIL runs after the method body, so anything registered inside method_47476 is in place
     * before the freeze.
     */
    @Inject(method = "method_47476", at = @At("TAIL"))
    private static void knots_and_rings$bootStrapRegistries(CallbackInfo ci) {
        SaplingType.freezeTypes();
    }
}
