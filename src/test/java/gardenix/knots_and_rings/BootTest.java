package gardenix.knots_and_rings;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import net.fabricmc.loader.impl.KnotAgent;
import net.minecraft.class_2960;
import net.minecraft.class_2966;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.MixinEnvironment;

class BootTest {
    @Test
    void gameBootsWithEveryMixinApplied() {
        class_2966.method_12851();
        MixinEnvironment.getCurrentEnvironment().audit();
        assertEquals(java.util.List.of(), KnotAgent.FAILURES);
        for (String name : new String[]{"oak_seed", "mangrove_seed", "aspen_log", "pine_log"}) {
            class_2960 id = new class_2960(KnotsAndRings.MOD_ID, name);
            assertNotNull(class_7923.field_41175.method_10223(id), name);
            assertNotNull(class_7923.field_41178.method_10223(id), name);
        }
    }
}
