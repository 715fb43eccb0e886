// Stand-in for Minecraft's game entry: boots and prints what the mods registered.
package net.minecraft.client.main;

import net.minecraft.class_2966;
import net.minecraft.class_7923;

public class Main {
    /**
     * Ignores its arguments and starts no game, unlike Minecraft, which parses them and launches
     * the client.
     */
    public static void main(String[] args) {
        class_2966.method_12851();
        System.out.println("blocks: " + class_7923.field_41175.method_10235());
        System.out.println("items: " + class_7923.field_41178.method_10235());
    }
}
