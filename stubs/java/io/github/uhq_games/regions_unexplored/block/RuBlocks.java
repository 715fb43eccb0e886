// Stand-in for Regions Unexplored's RuBlocks.
package io.github.uhq_games.regions_unexplored.block;

import net.minecraft.class_2248;
import net.minecraft.class_2465;
import net.minecraft.class_4970;

public class RuBlocks {
    /**
     * Built with empty properties and never registered in this stub, unlike Regions Unexplored,
     * which registers its stripped pine log.
     */
    public static final class_2248 STRIPPED_PINE_LOG = new class_2465(class_4970.class_2251.method_9637());
}
