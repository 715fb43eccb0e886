/*
 * Brackets each call of class_2794.method_12102 with WorldGenContext.startDecorating at its head
 * and WorldGenContext.endDecorating at its return. Both receive the level from method_8410 and the
 * chunk's method_12004 value. This tells WorldGenContext when that span opens and closes for a
 * given chunk.
 */
package gardenix.knots_and_rings.mixin;

import com.llamalad7.mixinextras.sugar.Local;

import gardenix.knots_and_rings.feature.WorldGenContext;

import net.minecraft.class_2791;
import net.minecraft.class_2794;
import net.minecraft.class_5281;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2794.class)
public class ChunkGeneratorMixin {

    //Marks the start and end of decorating a chunk
    @Inject(method = "method_12102", at = @At("HEAD"))
    private void knots_and_rings$startGeneratingTrees(
            CallbackInfo ci, @Local(argsOnly = true) class_5281 level, @Local(argsOnly = true) class_2791 chunk
    ) {
        WorldGenContext.startDecorating(level.method_8410(), chunk.method_12004());
    }
    /**
     * At("RETURN") fires before each return instruction, so every normal exit of method_12102
     * reaches endDecorating with the same level and chunk passed to startDecorating.
     */
    @Inject(method = "method_12102", at = @At("RETURN"))
    private void knots_and_rings$endGeneratingTrees(
            CallbackInfo ci, @Local(argsOnly = true) class_5281 level, @Local(argsOnly = true) class_2791 chunk
    ) {
        WorldGenContext.endDecorating(level.method_8410(), chunk.method_12004());
    }
}
