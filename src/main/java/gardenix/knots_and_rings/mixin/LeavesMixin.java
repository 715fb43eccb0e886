/*
 * Overrides the drops hook for class_2397, so each dropped stack whose item is a class_1747 with a
 * SaplingType other than NONE becomes that type's seed item. The new stack keeps the same count;
 * any other stack is kept as is.
 */
package gardenix.knots_and_rings.mixin;

import gardenix.knots_and_rings.feature.SaplingType;

import java.util.List;

import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_2397;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_2397.class)
public abstract class LeavesMixin extends BlockBehaviorMixin {

    @Override
    protected List<class_1799> knots_and_rings$getDrops(
            List<class_1799> drops, class_2680 state,
            class_3218 level
    ) {
        // replaceAll edits the received list in place and keeps its order and size, so each stack
        // maps to exactly one stack.
        drops.replaceAll(stack -> {
            if (!(stack.method_7909() instanceof class_1747 item)) return stack;

            SaplingType type = SaplingType.ofSapling(item.method_7711());
            if (type == SaplingType.NONE) return stack;

            class_1799 newStack = type.seed().method_8389().method_7854();
            newStack.method_7939(stack.method_7947());
            return newStack;
        });

        return drops;
    }
}
