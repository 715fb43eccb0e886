// Stand-in for Minecraft's ItemStack.
package net.minecraft;
import java.util.function.Consumer;
public final class class_1799 {
    private final class_1792 item;
    private int count = 1, damage;
    public class_1799(class_1935 item) { this.item = item.method_8389(); }
    public class_1792 method_7909() { return item; }
    public int method_7947() { return count; }
    public void method_7939(int count) { this.count = count; }
    public int method_7919() { return damage; }
    public boolean method_31574(class_1792 item) { return this.item == item; }
    /**
     * Unlike Minecraft, ignores Unbreaking, creative players and the client side.
     */
    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) {
        if (item.maxDamage <= 0) return;
        damage += amount;
        if (damage >= item.maxDamage) {
            breakCallback.accept(entity);
            count--;
            damage = 0;
        }
    }
}
