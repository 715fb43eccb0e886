/*
 * Appends LivingWoodBlock's SIDES (0 to 15) to the state definition of class_2465 after its own
 * method_9515 has added its properties. Every such block, including the logs and stripped logs in
 * the test, therefore carries a sides value alongside its axis.
 */
package gardenix.knots_and_rings.mixin;

import gardenix.knots_and_rings.feature.LivingWoodBlock;

import net.minecraft.class_2248;
import net.minecraft.class_2465;
import net.minecraft.class_2680;
import net.minecraft.class_2689;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2465.class)
public class RotatedPillarBlockMixin {

    @Inject(method = "method_9515", at = @At("RETURN"))
    private void knots_and_rings$addSides(class_2689.class_2690<class_2248, class_2680> builder, CallbackInfo ci) {
        builder.method_11667(LivingWoodBlock.Properties.SIDES);
    }
}
