// Stand-in for Regions Unexplored's RuBlockStateProperties.
package io.github.uhq_games.regions_unexplored.world.level.block.state.properties;

import net.minecraft.class_2746;

public class RuBlockStateProperties {
    public static final class_2746 IS_BASE = class_2746.method_11825("is_base");
    public static final class_2746 TRANSITION_BLOCK = class_2746.method_11825("transition_block");
}
