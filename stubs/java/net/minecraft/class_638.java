// Stand-in for Minecraft's ClientWorld; records sounds played.
package net.minecraft;
import java.util.*;
public class class_638 extends class_1937 {
    public final class_702 particleManager = new class_702(this);
    public final List<class_3414> sounds = new ArrayList<>();
    public boolean method_8608() { return true; }
    public void method_31595(class_2338 pos, class_2680 state) { particleManager.method_3046(pos, state); }
    /**
     * Only records the sound, dropping position, volume and pitch, unlike Minecraft, which plays
     * it on the client.
     */
    public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) { sounds.add(sound); }
}
