/*
 * The eight horizontal neighbours of a block, straight and diagonal, as x and z steps. from keeps
 * y, so NORTH from (0, 64, 0) gives (0, 64, -1); ALL_AROUND is an unmodifiable set of all eight.
 */
package gardenix.knots_and_rings.block.state;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

import net.minecraft.class_2338;

public enum BlockPosOffset {
    NORTH(0, -1), NORTH_EAST(1, -1), EAST(1, 0), SOUTH_EAST(1, 1),
    SOUTH(0, 1), SOUTH_WEST(-1, 1), WEST(-1, 0), NORTH_WEST(-1, -1);

    private final int dx, dz;

    BlockPosOffset(int dx, int dz) {
        this.dx = dx;
        this.dz = dz;
    }

    public class_2338 from(class_2338 pos) {
        return pos.method_10069(dx, 0, dz);
    }

    public static final class MemberSet {
        public static final Set<BlockPosOffset> ALL_AROUND = Collections.unmodifiableSet(EnumSet.allOf(BlockPosOffset.class));
    }
}
