/*
 * Declares injection points into class_4970 whose bodies here only pass the original value through
 * or do nothing, so class_4970 itself behaves as before. Each hook is protected and non-final so
 * that mixins extending this class can override it. LeavesMixin overrides
 * knots_and_rings$getDrops, and BlockMixin extends this class to add its own hooks. Calls on an
 * instance of a subclass target reach that subclass mixin's override through normal virtual
 * dispatch.
 */
package gardenix.knots_and_rings.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.llamalad7.mixinextras.sugar.Local;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2382;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Being abstract, it is never instantiated; its members are merged into class_4970 and inherited
 * by mixins that extend it.
 */
@Mixin(class_4970.class)
public abstract class BlockBehaviorMixin {

    @Unique
    private static final String USE_ITEM_ON_METHOD = "use";

    /**
     * The first class_2680 parameter is the return value. ordinal 0 and 1 tell apart arguments of
     * the same type, so neighborState is the second class_2680 argument.
     */
    @ModifyReturnValue(method = "method_9559", at = @At("RETURN"))
    protected class_2680 knots_and_rings$updateShape(
            class_2680 state, @Local(argsOnly = true) class_1936 level,
            @Local(argsOnly = true, ordinal = 0) class_2338 pos,
            @Local(argsOnly = true) class_2350 from,
            @Local(argsOnly = true, ordinal = 1) class_2680 neighborState
    ) { return state; }

    /**
     * TAIL places the call after the original body of method_9588, and with no cancellable flag an
     * override can only add effects after the original tick.
     */
    @Inject(method = "method_9588", at = @At("TAIL"))
    protected void knots_and_rings$tick(
            class_2680 state, class_3218 level, class_2338 pos, class_5819 random, CallbackInfo ci
    ) {}

    /**
     * HEAD places the call before the original body of method_9514, so an override sees the state
     * before that body acts on it; it cannot skip the body.
     */
    @Inject(method = "method_9514", at = @At("HEAD"))
    protected void knots_and_rings$randomTick(
            class_2680 state, class_3218 level, class_2338 pos, class_5819 random,
            CallbackInfo ci
    ) {}

    /**
     * Gets the class_1269 result of method_9534 together with every argument of the call, so an
     * override can replace the result based on the player, hand and hit result.
     */
    @ModifyReturnValue(method = "method_9534", at = @At("RETURN"))
    protected class_1269 knots_and_rings$useItemOn(
            class_1269 result, @Local(argsOnly = true) class_2680 state,
            @Local(argsOnly = true) class_1937 level,
            @Local(argsOnly = true) class_2338 pos,
            @Local(argsOnly = true) class_1657 player,
            @Local(argsOnly = true) class_1268 hand,
            @Local(argsOnly = true) class_3965 hitResult
    ) { return result; }

    /**
     * Both shape hooks receive the class_265 the original computed plus the state, level and
     * position, so an override can substitute a shape per state and position.
     */
    @ModifyReturnValue(method = "method_9584", at = @At("RETURN"))
    protected class_265 knots_and_rings$getInteractionShape(
            class_265 original, @Local(argsOnly = true) class_2680 state,
            @Local(argsOnly = true) class_1922 level,
            @Local(argsOnly = true) class_2338 pos
    ) { return original; }

    /**
     * Same pattern as the interaction shape hook, applied to method_9549.
     */
    @ModifyReturnValue(method = "method_9549", at = @At("RETURN"))
    protected class_265 knots_and_rings$getCollisionShape(
            class_265 original, @Local(argsOnly = true) class_2680 state,
            @Local(argsOnly = true) class_1922 level,
            @Local(argsOnly = true) class_2338 pos
    ) { return original; }

    /**
     * Replaces the class_2382 handed to class_3532.method_15389 inside method_9535; that call
     * turns the position into a long, so an override returning another position changes the long
     * method_9535 gets for the given state.
     */
    @ModifyArg(
            method = "method_9535",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_3532;method_15389(Lnet/minecraft/class_2382;)J"
    ))
    protected class_2382 knots_and_rings$setPosForSeed(class_2382 pos, @Local(argsOnly = true) class_2680 state) {
        // Returning the argument unchanged keeps the position the original code computed.
        return pos;
    }

    /**
     * ordinal = 1 targets only the second return statement of method_9560, so other returns bypass
     * this hook. The level is captured as a non-argument local by type, so exactly one class_3218
     * local must be in scope at that return for the capture to resolve.
     */
    @ModifyReturnValue(method = "method_9560", at = @At(value = "RETURN", ordinal = 1))
    protected List<class_1799> knots_and_rings$getDrops(
            List<class_1799> drops, @Local(argsOnly = true) class_2680 state,
            @Local class_3218 level
    ) { return drops; }
}
