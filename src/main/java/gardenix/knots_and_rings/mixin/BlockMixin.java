/*
 * Adds a stomping rule to class_2248.method_9554 and declares further pass-through hooks for
 * subclass mixins. When a class_1309 entity lands on a block in a server level, the block directly
 * above is examined. A growing sapling at or before SPROUT, and not HIDDEN, is stomped through
 * GrowingSapling.stompOnSapling, and a TreeSeedBlock is broken via method_22352 with true. Either
 * happens only after a random roll against the fall distance and an entity size check pass. The
 * entity must also be a class_1657 or the class_1928.field_19388 rule must be on.
 */
package gardenix.knots_and_rings.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.llamalad7.mixinextras.sugar.Local;

import gardenix.knots_and_rings.block.TreeSeedBlock;
import gardenix.knots_and_rings.feature.GrowingSapling;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1928;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2248.class)
public abstract class BlockMixin extends BlockBehaviorMixin {

    @Shadow protected abstract void method_9590(class_2680 state);

    @Shadow public abstract class_2680 method_9564();

    @Inject(method = "method_9554", at = @At("HEAD"))
    protected void knots_and_rings$fallOn(
            class_1937 level, class_2680 downBlock, class_2338 pos, class_1297 entity, float fallDistance, CallbackInfo ci
    ) {
        // Levels that are not class_3218 return at once, so the roll and any block change happen
        // only there.
        if (!(level instanceof class_3218 serverLevel)) return;
        if (!(entity instanceof class_1309)) return;

        var abovePos = pos.method_10084();
        var aboveState = level.method_8320(abovePos);

        // The action is chosen first but run only after the roll and size checks; the lambdas
        // capture aboveState and abovePos for that later run.
        Runnable stompAction;

        if (GrowingSapling.isGrowingSapling(aboveState)) {
            var saplingStage = GrowingSapling.growthStage(aboveState);
            if (saplingStage.isAfter(GrowingSapling.Stage.SPROUT) || saplingStage == GrowingSapling.Stage.HIDDEN) return;
            stompAction = () -> GrowingSapling.stompOnSapling(aboveState, level, abovePos);
        } else if (aboveState.method_26204() instanceof TreeSeedBlock) {
            stompAction = () -> level.method_22352(abovePos, true);
        } else return;

        var random = level.method_8409();
        // The float is in [0,1), so a fall of 0.5 or less never passes, 1.5 or more always passes,
        // and 1.0 passes about half the time.
        boolean chance = random.method_43057() < fallDistance - 0.5;
        if (!chance) return;
        boolean mobGriefing =
                serverLevel.method_8450().method_20746(class_1928.field_19388).method_20753();
        // method_17681 squared times method_17682 must exceed 0.512; for example 0.6 and 1.8 give
        // 0.648 and pass, while 0.6 and 1.2 give 0.432 and fail.
        boolean entityLargeEnough = entity.method_17681() * entity.method_17681() * entity.method_17682() > 0.512f;

        // A class_1657 stomps whatever the rule read into mobGriefing says; every other entity
        // needs that rule enabled.
        if ((entity instanceof class_1657 || mobGriefing) && entityLargeEnough) {
            stompAction.run();
        }
    }

    /**
     * These three hooks pass their input through unchanged, leaving each result to overrides in
     * subclass mixins such as MangrovePropaguleMixin's pick-block override.
     */
    @Inject(method = "method_9585", at = @At("RETURN"))
    protected void knots_and_rings$destroy(class_1936 level, class_2338 pos, class_2680 state, CallbackInfo ci) {}

    @ModifyReturnValue(method = "method_9542", at = @At("RETURN"))
    protected boolean knots_and_rings$isRandomlyTicking(
            boolean original, @Local(argsOnly = true) class_2680 state
    ) { return original; }

    @ModifyReturnValue(method = "method_9574", at = @At("RETURN"))
    protected class_1799 knots_and_rings$pickBlock(class_1799 original, @Local(argsOnly = true) class_2680 state) {
        return original;
    }
}
