/*
 * Acts as a seed that stands in for a sapling. Placement, survival and bonemeal checks are
 * answered by the linked sapling block, using that block's default state. Random ticks and
 * bonemeal both replace the seed with the sapling state that SaplingType gives for it. Each
 * advance may also convert one random neighbouring seed of the same block, so clusters of seeds
 * tend to sprout together.
 */
package gardenix.knots_and_rings.block;

import gardenix.knots_and_rings.block.state.BlockPosOffset;
import gardenix.knots_and_rings.feature.GrowingSapling;
import gardenix.knots_and_rings.feature.SaplingType;
import gardenix.knots_and_rings.mixin.VegetationBlockAccessor;
import gardenix.knots_and_rings.util.ShapeUtil;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2473;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8567;

import org.jetbrains.annotations.NotNull;

public class TreeSeedBlock extends class_2261 implements class_2256 {
    private static final List<BlockPosOffset> NEIGHBOR_OFFSETS = BlockPosOffset.MemberSet.ALL_AROUND.stream().toList();
    private static final class_265 SHAPE = ShapeUtil.column(12.0, 5.0);
    /**
     * Cast in the constructor, so passing a block that is not a class_2473 fails with
     * ClassCastException at construction.
     */
    protected final class_2473 saplingBlock;

    public TreeSeedBlock(class_2248 saplingBlock, class_4970.class_2251 properties) {
        super(properties);
        this.saplingBlock = (class_2473) saplingBlock;
    }

    // Placement and survival rules are delegated to the sapling this seed grows into
    protected boolean method_9695(class_2680 state, class_1922 blockGetter, class_2338 pos) {
        // state is the ground below, checked by the sapling's own rule through the mixin accessor
        // the sapling block must carry.
        return ((VegetationBlockAccessor) saplingBlock).knots_and_rings$mayPlaceOn(state, blockGetter, pos);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        // Survival is judged with the sapling's default state rather than this seed's state, so a
        // seed survives wherever the sapling's own rule allows a fresh sapling.
        return ((VegetationBlockAccessor) saplingBlock).knots_and_rings$canSurvive(saplingState(), level, pos);
    }

    @Override
    public void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        // Proceeds only when nextInt(3) is 0, so one random tick in three. Combined with the
        // two-in-three gate in advanceNearby, a tick also advances a neighbour with chance 1/3 ×
        // 2/3 = 2/9.
        if (random.method_43048(3) != 0) return;
        advanceSapling(level, pos);
        advanceNearby(level, pos, random);
    }

    @Override
    public @NotNull class_265 method_9530(class_2680 state, class_1922 getter, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    public boolean method_9651(class_4538 level, class_2338 pos, class_2680 state, boolean isClient) {
        return saplingBlock.method_9651(level, pos, saplingState(), isClient);
    }

    @Override
    public boolean method_9650(class_1937 level, class_5819 random, class_2338 pos, class_2680 state) {
        return saplingBlock.method_9650(level, random, pos, saplingState());
    }

    @Override
    public void method_9652(class_3218 level, class_5819 random, class_2338 pos, class_2680 state) {
        // Bonemeal skips the one-in-three roll, so the seed always advances and a neighbour still
        // follows two times in three.
        advanceSapling(level, pos);
        advanceNearby(level, pos, random);
    }

    private class_2680 saplingState() {
        return saplingBlock.method_9564();
    }

    private void advanceSapling(class_3218 level, class_2338 pos) {
        // A growing sapling is forced to the SPROUT stage, so an advanced seed starts as a sprout
        // whatever stage the placed state carried.
        class_2680 state = SaplingType.ofSeed(this).placedSapling(level, pos);
        if (GrowingSapling.isGrowingSapling(state)) {
            state = state.method_11657(GrowingSapling.Properties.GROWTH_STAGE, GrowingSapling.Stage.SPROUT);
        }
        // Clears the position with flag 16 alone before writing the sapling with default flags.
        // The seed is therefore removed without neighbour notification, client sync or shape
        // updates for the intermediate air.
        level.method_8652(pos, class_2246.field_10124.method_9564(), 16);
        level.method_8501(pos, state);
    }

    private void advanceNearby(class_3218 level, class_2338 pos, class_5819 random) {
        if (random.method_43048(3) == 0) return;
        List<class_2338> neighborSeedlings = NEIGHBOR_OFFSETS.stream()
            .map(offset -> offset.from(pos))
            .filter(neighborPos -> level.method_8320(neighborPos).method_27852(this))
            .toList();
        if (neighborSeedlings.isEmpty()) return;
        class_2338 neighborPos = neighborSeedlings.get(random.method_43048(neighborSeedlings.size()));
        advanceSapling(level, neighborPos);
    }

    @Override
    public @NotNull List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        // Ignores the loot context, so the drop is always one default stack of this block's item,
        // whatever tool was used.
        return List.of(this.method_8389().method_7854());
    }
}
