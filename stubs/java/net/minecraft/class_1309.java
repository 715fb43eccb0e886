// Stand-in for Minecraft's LivingEntity.
package net.minecraft;
public abstract class class_1309 extends class_1297 {
    public class_1268 brokenToolHand;
    protected class_1309(float width, float height) { super(width, height); }
    /**
     * Only stores the hand, where Minecraft sends a tool-break status to clients.
     */
    public void method_20236(class_1268 hand) { brokenToolHand = hand; }
}
