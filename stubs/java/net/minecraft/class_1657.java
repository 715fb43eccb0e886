// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;
public abstract class class_1657 extends class_1309 {
    protected class_1657(float width, float height) { super(width, height); }
}
