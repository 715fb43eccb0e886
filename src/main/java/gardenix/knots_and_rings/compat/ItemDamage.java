/*
 * Damages a player's item stack and, when the stack breaks, reports the break for the given hand.
 */
package gardenix.knots_and_rings.compat;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

/** Compatibility functions for damaging items. */
public class ItemDamage {
    public static void hurtAndBreak(class_1799 stack, class_1268 hand, class_1657 player, int damage) {
        stack.method_7956(damage, player, entity -> entity.method_20236(hand));
    }
}
