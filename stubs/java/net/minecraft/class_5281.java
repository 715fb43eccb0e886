// Stand-in for Minecraft's StructureWorldAccess.
package net.minecraft;
public interface class_5281 extends class_5425 {}
