// Stand-in for Minecraft's Entity: its size.
package net.minecraft;
public abstract class class_1297 {
    private final float width, height;
    protected class_1297(float width, float height) { this.width = width; this.height = height; }
    public final float method_17681() { return width; }
    public final float method_17682() { return height; }
}
