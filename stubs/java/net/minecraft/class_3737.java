// Stand-in for Minecraft's Waterloggable.
package net.minecraft;
public interface class_3737 {}
