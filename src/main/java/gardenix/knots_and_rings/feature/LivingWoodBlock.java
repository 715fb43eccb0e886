/*
 * Reads the extra SIDES property that RotatedPillarBlockMixin adds to every class_2465 block, and
 * the axis of a block state.
 */
package gardenix.knots_and_rings.feature;

import net.minecraft.class_2350;
import net.minecraft.class_2465;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_3481;

public class LivingWoodBlock {
    public static class Properties {
        public static final class_2758 SIDES = class_2758.method_11867("sides", 0, 15);
    }

    public static class_2350.class_2351 getAxis(class_2680 state) {
        // States without class_2465.field_11459 fall back to class_2350.class_2351.field_11052
        // instead of throwing.
        return state.method_28498(class_2465.field_11459) ? state.method_11654(class_2465.field_11459) : class_2350.class_2351.field_11052;
    }

    public static boolean isNaturalWood(class_2680 state) {
        // Both are needed: the tag class_3481.field_15475 and the SIDES property, so a tagged
        // block outside class_2465 is not natural wood.
        return state.method_26164(class_3481.field_15475) && state.method_28498(Properties.SIDES);
    }
}
