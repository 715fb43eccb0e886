// Stand-in for Minecraft's ParticleUtil.
package net.minecraft;
import java.util.function.Supplier;
public class class_5945 {
    public static void method_41305(class_1937 world, class_2338 pos, class_2394 effect, class_6017 count, class_2350 face, Supplier<class_243> velocity, double offset) {
        for (int i = count.method_35008(world.field_9229); i > 0; i--) {
            // Every particle starts at one fixed point, unlike Minecraft, which spreads each one
            // randomly across the face.
            double x = pos.method_10263() + 0.5 + face.x * offset, y = pos.method_10264() + 0.5 + face.y * offset, z = pos.method_10260() + 0.5 + face.z * offset;
            class_243 v = velocity.get();
            world.method_8406(effect, x, y, z, v.field_1352, v.field_1351, v.field_1350);
        }
    }
}
