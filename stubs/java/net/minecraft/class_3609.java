// Stand-in for Minecraft's FlowableFluid.
package net.minecraft;
public class class_3609 extends class_3611 {
    /**
     * The falling flag is ignored and water's one state is given for any fluid, unlike Minecraft,
     * which returns this fluid's still state with falling set.
     */
    public class_3610 method_15729(boolean falling) { return class_3612.field_15910.method_15785(); }
}
