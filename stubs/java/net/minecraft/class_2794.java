// Stand-in for Minecraft's ChunkGenerator: decorating a chunk hands it to placeFeatures, the stand-in for feature placement.
package net.minecraft;
public abstract class class_2794 {
    public void method_12102(class_5281 world, class_2791 chunk, class_5138 structureAccessor) {
        class_1923 pos = chunk.method_12004();
        placeFeatures(world, pos);
    }
    protected abstract void placeFeatures(class_5281 world, class_1923 pos);
}
