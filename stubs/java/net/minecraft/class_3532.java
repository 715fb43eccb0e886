// Stand-in for Minecraft's MathHelper.
package net.minecraft;
public class class_3532 {
    /**
     * Reuses the vector's hashCode instead of Minecraft's mixed position hash.
     */
    public static long method_15389(class_2382 v) { return v.hashCode(); }
}
