/*
 * Lets code outside class_2261 call its method_9695 and method_9558 by casting any class_2261
 * block to this interface, as the test does with the oak seed; the mod prefix on the names keeps
 * them apart from the block's own methods.
 */
package gardenix.knots_and_rings.mixin;

import net.minecraft.class_1922;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4538;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_2261.class)
public interface VegetationBlockAccessor {
    @Invoker("method_9695")
    boolean knots_and_rings$mayPlaceOn(class_2680 ground, class_1922 level, class_2338 pos);

    @Invoker("method_9558")
    boolean knots_and_rings$canSurvive(class_2680 state, class_4538 level, class_2338 pos);
}
