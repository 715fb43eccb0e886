// Stand-in for Minecraft's MathHelper.
package net.minecraft;
public class class_3532 {
    public static long method_15389(class_2382 v) { return (v.method_10263() * 3129871L) ^ v.method_10260() * 116129781L ^ v.method_10264(); }
}
