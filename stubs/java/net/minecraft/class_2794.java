// Stand-in for Minecraft's ChunkGenerator; placeFeatures stands for feature placement.
package net.minecraft;
public abstract class class_2794 {
    public void method_12102(class_5281 world, class_2791 chunk, class_5138 structureAccessor) {
        placeFeatures(world, chunk.method_12004());
    }
    protected abstract void placeFeatures(class_5281 world, class_1923 pos);
}
