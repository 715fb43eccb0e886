/*
 * Checks the mod end to end against a world, client and random that it drives directly. Each test
 * builds states with set, stage and rolls, calls the block or item method the game would call,
 * then compares the resulting states, drops, particles or sounds. JUnit makes a fresh instance per
 * test, so world, client and the seed fields never carry over between tests, while drops and
 * particles accumulate within one test. The random is scripted, so a test fails with an exception
 * if the code draws more rolls than it supplies.
 */
package gardenix.knots_and_rings;

import static gardenix.knots_and_rings.feature.GrowingSapling.Properties.HALF;
import static gardenix.knots_and_rings.feature.GrowingSapling.Stage.*;
import static gardenix.knots_and_rings.feature.LivingWoodBlock.Properties.SIDES;
import static net.minecraft.class_2246.*;
import static net.minecraft.class_2350.class_2351.field_11048;
import static net.minecraft.class_2465.field_11459;
import static net.minecraft.class_2741.*;
import static org.junit.jupiter.api.Assertions.*;

import gardenix.knots_and_rings.block.TreeSeedBlock;
import gardenix.knots_and_rings.compat.ItemDamage;
import gardenix.knots_and_rings.compat.Particles;
import gardenix.knots_and_rings.compat.regions_unexplored.AspenLogBlock;
import gardenix.knots_and_rings.compat.regions_unexplored.PineLogBlock;
import gardenix.knots_and_rings.feature.*;
import gardenix.knots_and_rings.mixin.VegetationBlockAccessor;
import io.github.uhq_games.regions_unexplored.block.RuBlocks;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.IntStream;
import java.util.stream.Stream;
import net.fabricmc.loader.impl.KnotAgent;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.MixinEnvironment;

/** Boots the game once, then drives each job through a fresh world as the game would. */
class KnotsAndRingsTest {
    static { class_2966.method_12851(); }
    /**
     * Most tests put the block under test at POS, its ground at BELOW and a plant standing on POS
     * at ABOVE.
     */
    static final class_2338 POS = new class_2338(0, 64, 0), BELOW = POS.method_10074(), ABOVE = POS.method_10084();
    static final class_2680 AIR = field_10124.method_9564(), DIRT = field_10566.method_9564();
    /**
     * JUnit builds a new instance for each test, so every test gets its own empty world.
     */
    final class_3218 world = new class_3218();

    /** A Random answering these rolls in order; a float roll x is given as f(x). */
    static class_5819 rolls(int... values) {
        // The bound asked for is ignored and the scripted values come back as given, so a roll of
        // 3 means 3 whatever the range; a draw past the last value throws NoSuchElementException.
        Iterator<Integer> next = IntStream.of(values).iterator();
        return bound -> next.next();
    }

    /**
     * The roll stands for x as a 24-bit integer, truncated: f(0.5) = 8388608 and f(0.4) = 6710886.
     */
    static int f(double roll) { return (int) (roll * (1 << 24)); }

    /**
     * Returns the state so calls can nest, as set(east, set(north, set(POS, seed))) does.
     */
    class_2680 set(class_2338 pos, class_2680 state) {
        world.method_8652(pos, state, 3);
        return state;
    }

    static class_2680 stage(class_2248 block, GrowingSapling.Stage stage) {
        // Starts from the block's default, so other properties keep their defaults, e.g. HALF
        // stays lower for saplings.
        return block.method_9564().method_11657(GrowingSapling.Properties.GROWTH_STAGE, stage);
    }

    List<class_2680> states(class_2338... at) { return Stream.of(at).map(world::method_8320).toList(); }

    /** Breaks a block of this state at POS; gives the items the world dropped so far. */
    List<class_1792> drops(class_2680 state) {
        set(POS, state);
        // The true flag asks for drops; the world keeps every drop of the test, so a second call
        // also returns the first call's items.
        world.method_22352(POS, true);
        return world.drops.stream().map(class_1799::method_7909).toList();
    }

    // Tree seeds
    final TreeSeedBlock oak = SaplingType.of(SaplingTypeID.OAK).seed();
    /**
     * A seed grows into its sapling block at SPROUT, so sprout is the oak sapling in that stage,
     * not a seed state.
     */
    final class_2680 seed = oak.method_9564(), sprout = stage(field_10394, SPROUT);
    /**
     * north is one step to -z, like BlockPosOffset.NORTH, and east one step to +x; both touch POS,
     * and they touch each other only at a corner.
     */
    final class_2338 north = POS.method_10069(0, 0, -1), east = POS.method_10069(1, 0, 0);

    @Test
    void leavesDropSeedsInPlaceOfSaplings() {
        // Breaking OAK's leaves, field_10503 in KnotsAndRings, drops the oak seed item.
        assertEquals(List.of(oak.method_8389()), drops(field_10503.method_9564()));
        // Two items because drops accumulate: the second leaves block, made with
        // method_16228(oak), adds one more oak seed.
        assertEquals(List.of(oak.method_8389(), oak.method_8389()), drops(new class_2397(class_4970.class_2251.method_9637().method_16228(oak)).method_9564()));
    }

    @Test
    void seedStandsOnDirtNotStone() {
        set(BELOW, DIRT);
        // Both the survival check and, through the accessor, the ground check accept dirt.
        assertTrue(oak.method_9558(seed, world, POS) && ((VegetationBlockAccessor) oak).knots_and_rings$mayPlaceOn(DIRT, world, BELOW));
        set(BELOW, field_10340.method_9564());
        // Over field_10340 the same seed cannot survive.
        assertFalse(oak.method_9558(seed, world, POS));
    }

    @Test
    void randomTickSproutsOneTimeInThreeWithOneNeighbour() {
        set(east, set(north, set(POS, seed)));
        // A single roll of 1 changes nothing, as the states checked next show.
        oak.method_9514(seed, world, POS, rolls(1));
        // At north, two rolls of 0 sprout north alone.
        oak.method_9514(seed, world, north, rolls(0, 0));
        assertEquals(List.of(seed, sprout, seed), states(POS, north, east));
        // North is reset to a seed first; rolls 0, 1, 1 at POS then sprout POS and east but leave
        // north a seed.
        oak.method_9514(set(north, seed), world, POS, rolls(0, 1, 1));
        assertEquals(List.of(sprout, seed, sprout), states(POS, north, east));
    }

    @Test
    void boneMealAsksTheSaplingAndAlwaysSprouts() {
        // Rolls are scripted on the world's own random, which is the one method_9650 receives.
        world.field_9229 = rolls(f(0.5));
        // method_9651 accepts the seed, yet method_9650 refuses with a roll of 0.5.
        assertTrue(oak.method_9651(world, POS, seed, false) && !oak.method_9650(world, world.field_9229, POS, seed));
        // Even so, method_9652 with rolls 1 and 0 sprouts both POS and the east seed.
        oak.method_9652(world, rolls(1, 0), POS, set(east, seed));
        assertEquals(List.of(sprout, sprout), states(POS, east));
    }

    @Test
    void seedIsALowColumnThatDropsItself() {
        // The seed's outline equals GrowingSapling's sprout column: 2 to 14 across and 5 high.
        assertEquals(class_2248.method_9541(2, 0, 2, 14, 5, 14), seed.method_26218(world, POS));
        assertEquals(List.of(oak.method_8389()), drops(seed));
    }

    @Test
    void mangroveSeedIsWaterloggedInSourceWaterOnly() {
        TreeSeedBlock mangrove = SaplingType.of(SaplingTypeID.MANGROVE).seed();
        set(POS, field_10382.method_9564());
        // Placed where field_10382 stands, the seed's fluid is class_3612.field_15910.
        class_2680 placed = mangrove.method_9605(new class_1750(world, POS, class_2350.field_11036));
        assertTrue(placed.method_26227().method_39360(class_3612.field_15910));
        // At ABOVE, never set, field_12508 comes out false.
        assertFalse(mangrove.method_9605(new class_1750(world, ABOVE, class_2350.field_11036)).method_11654(field_12508));
        // A tick with rolls 0, 0 turns it into a mangrove sapling at SPROUT that keeps field_12508
        // true.
        mangrove.method_9514(set(POS, placed), world, POS, rolls(0, 0));
        assertEquals(stage(field_37544, SPROUT).method_11657(field_12508, true), world.method_8320(POS));
    }

    // Growing saplings, propagules, stomping and break particles
    final class_638 client = new class_638();

    @Test
    void everySaplingStartsAsALowerFullSapling() {
        // SaplingMixin's default applies to all eight kinds: SAPLING stage, lower half.
        for (SaplingTypeID id : SaplingTypeID.values()) {
            class_2248 sapling = SaplingType.of(id).sapling();
            assertEquals(stage(sapling, SAPLING).method_11657(HALF, class_2756.field_12607), sapling.method_9564());
        }
    }

    @Test
    void randomTickGrowsThroughTheStageOnly() {
        for (class_2248 sapling : List.of(field_10394, field_37544)) {
            // HIDDEN, DECAYING and the upper half never tick, so they stay as they are even on
            // rolls 0, 0.
            for (class_2680 state : List.of(stage(sapling, HIDDEN), stage(sapling, DECAYING), sapling.method_9564().method_11657(HALF, class_2756.field_12609), sapling.method_9564())) {
                // The default state gets rolls 0 then 3: the original roll passes and
                // canRandomTick's fails, so it too stays unchanged.
                sapling.method_9514(set(POS, state), world, POS, rolls(0, state == sapling.method_9564() ? 3 : 0));
                assertEquals(state, world.method_8320(POS));
            }
            // Rolls 3 then 0: the original roll fails but canRandomTick passes, and the sapling's
            // field_12549 becomes 1.
            sapling.method_9514(sapling.method_9564(), world, POS, rolls(3, 0));
            assertEquals(1, world.method_8320(POS).method_11654(field_12549));
        }
    }

    @Test
    void outlineShapeFollowsTheStage() {
        // HIDDEN gives the empty shape, and a mangrove SPROUT gives the 12-wide, 5-high column.
        assertEquals(class_259.method_1073(), stage(field_10394, HIDDEN).method_26218(world, POS));
        assertEquals(class_2248.method_9541(2, 0, 2, 14, 5, 14), stage(field_37544, SPROUT).method_26218(world, POS));
    }

    @Test
    void hangingPropagulesAreHiddenColumnsThatDropMangroveSeeds() {
        // Expected minY per age: age 0 starts at 12 and age 4 at 0, all reaching the top at 16.
        int[] minY = {12, 9, 5, 3, 0};
        for (int age = 0; age <= 4; age++) {
            // Each propagule age is a 4-wide column, 6 to 10 across.
            assertEquals(class_2248.method_9541(6, minY[age], 6, 10, 16, 10), class_7115.method_43130(age).method_26218(world, POS));
        }
        class_2680 hanging = class_7115.method_43130(2);
        List<class_1792> expected = List.of(SaplingType.of(SaplingTypeID.MANGROVE).seed().method_8389(), class_1802.field_37508);
        // A propagule state counts as growing and is HIDDEN.
        assertEquals(HIDDEN, GrowingSapling.growthStage(hanging));
        // method_9574 gives the mangrove seed item for the hidden propagule and
        // class_1802.field_37508 for a normal mangrove sapling.
        assertEquals(expected, List.of(field_37544.method_9574(world, POS, hanging).method_7909(), field_37544.method_9574(world, POS, field_37544.method_9564()).method_7909()));
        // Called only to add its drop to the world's list; the next call returns both drops in
        // order.
        drops(hanging);
        assertEquals(expected, drops(field_37544.method_9564()));
    }

    /** Lands an entity on dirt under the plant (roll 0.4); tells whether the plant broke. */
    boolean stomp(class_2680 plant, class_1297 entity, float fall, boolean mobGriefing) {
        // Each call sets the game rule and the random afresh, so chained calls share no state.
        world.method_8450().method_20746(class_1928.field_19388).value = mobGriefing;
        world.field_9229 = rolls(f(0.4));
        set(ABOVE, plant);
        // The fall lands on POS with DIRT passed as its state, whatever the world holds there.
        field_10566.method_9554(world, DIRT, POS, entity, fall);
        // Broken means ABOVE now reads as air.
        return world.method_8320(ABOVE).method_26215();
    }

    @Test
    void stompingBreaksSeedsAndYoungSaplings() {
        class_1657 player = new class_1657(0.6f, 1.8f) {};
        class_1309 mob = new class_1309(0.6f, 1.8f) {};
        // A player breaks a seed even with mobGriefing off, and a mob breaks a sprout when it is
        // on; both fall 1.5.
        assertTrue(stomp(seed, player, 1.5f, false) && stomp(stage(field_10394, SPROUT), mob, 1.5f, true));
        // No break for a hidden sapling, a 0.5 fall, a mob with mobGriefing off, or a 0.8 by 0.8
        // player.
        assertFalse(stomp(stage(field_10394, HIDDEN), player, 1.5f, true) || stomp(seed, player, 0.5f, true)
                || stomp(seed, mob, 1.5f, false) || stomp(seed, new class_1657(0.8f, 0.8f) {}, 1.5f, true));
    }

    class_2680 drawn(class_2680 state) {
        // Asks the particle manager for break particles of state at POS.
        client.particleManager.method_3046(POS, state);
        // Removing what was drawn means each call sees only its own particles; no draw at all
        // reads as AIR.
        return client.particleManager.drawn.isEmpty() ? AIR : client.particleManager.drawn.remove(0);
    }

    @Test
    void breakParticlesOfGrowingSaplings() {
        // Traced in order: hidden oak draws nothing, decaying oak draws itself, a dark oak SPROUT
        // draws dark oak HIDDEN, dirt draws itself, and the upper half of a giant oak draws OAK's
        // leaves field_10503.
        assertEquals(List.of(AIR, stage(field_10394, DECAYING), stage(field_10160, HIDDEN), DIRT, field_10503.method_9564()),
                List.of(drawn(stage(field_10394, HIDDEN)), drawn(stage(field_10394, DECAYING)), drawn(stage(field_10160, SPROUT)),
                        drawn(DIRT), drawn(stage(field_10394, GIANT).method_11657(HALF, class_2756.field_12609))));
        // The shape last handed to the particle manager is method_1077 rather than any stage
        // column.
        assertEquals(class_259.method_1077(), client.particleManager.shape);
        // No sound so far; only the TALL_SAPLING case that follows plays one.
        assertEquals(List.of(), client.sounds);
        // A tall oak sapling draws the default oak sapling and plays class_3417.field_15215, the
        // sound GrowingSapling.playBranchesBreakSound uses.
        assertEquals(field_10394.method_9564(), drawn(stage(field_10394, TALL_SAPLING)));
        assertEquals(List.of(class_3417.field_15215), client.sounds);
        // A class_2473 made here belongs to no SaplingType and draws nothing.
        assertEquals(AIR, drawn(new class_2473(class_4970.class_2251.method_9637()).method_9564()));
    }

    @Test
    void hiddenSaplingsBreakWithTheEffectOfAir() {
        // method_31595 on a HIDDEN state draws nothing, so the list holds only the seed from the
        // next call.
        client.method_31595(POS, stage(field_10394, HIDDEN));
        client.method_31595(POS, seed);
        assertEquals(List.of(seed), client.particleManager.drawn);
    }

    @Test
    void spawnPutsTenToFifteenStillParticlesOnAFace() {
        // One roll per spawn, added to ten particles: 10 + 2 and 10 + 5 give 27; no other draw is
        // scripted, so particle positions take no roll.
        world.field_9229 = rolls(2, 5);
        Particles.spawn(world, POS, class_2350.field_11036, Particles.BLOCK.apply(DIRT));
        // The second spawn is given a class_3965 built from class_2350.field_11043 instead of a
        // bare direction.
        Particles.spawn(world, POS, new class_3965(class_2350.field_11043), Particles.BLOCK.apply(DIRT));
        assertEquals(27, world.particles.size());
        // Index 26 is the last particle of the second spawn: x 0.5, y 64.5, z 0, all speeds zero.
        assertArrayEquals(new double[]{0.5, 64.5, 0, 0, 0, 0}, world.particles.get(26));
    }

    // Wood, logs, world generation, item damage, sapling types
    @Test
    void gameBootsWithEveryMixinApplied() {
        // audit loads and mixes every mixin target class; a failure during that shows up in
        // KnotAgent.FAILURES rather than as an exception.
        MixinEnvironment.getCurrentEnvironment().audit();
        assertEquals(List.of(), KnotAgent.FAILURES);
    }

    @Test
    void strippingKeepsTheSides() {
        set(POS, field_10431.method_9564().method_11657(SIDES, 5).method_11657(field_11459, field_11048));
        class_1838 use = new class_1838(world, POS, class_2350.field_11036);
        class_1743 axe = new class_1743(new class_1792.class_1793());
        // The first use strips the log and gives field_5812; the second, on the stripped log,
        // gives field_5811.
        assertEquals(List.of(class_1269.field_5812, class_1269.field_5811), List.of(axe.method_7884(use), axe.method_7884(use)));
        // The stripped block field_10519 keeps SIDES 5 and the field_11048 axis.
        assertEquals(field_10519.method_9564().method_11657(SIDES, 5).method_11657(field_11459, field_11048), world.method_8320(POS));
    }

    /** The flag of the mod's log placed at POS, updated while vertical and horizontal, then placed sideways. */
    List<Boolean> flags(String name, class_2746 flag) {
        // The log is looked up by id, so it exists only if KnotsAndRings registered it, that is
        // only with regions_unexplored among the loaded mods.
        class_2248 log = class_7923.field_41175.method_10223(new class_2960(KnotsAndRings.MOD_ID, name));
        class_2680 placed = log.method_9605(new class_1750(world, POS, class_2350.field_11036));
        // Four states in order: as placed upward, updated while vertical, updated after setting
        // the axis to field_11048, and placed against a field_11043 face.
        return Stream.of(placed, log.method_9559(placed, class_2350.field_11036, AIR, world, POS, ABOVE),
                log.method_9559(placed.method_11657(field_11459, field_11048), class_2350.field_11036, AIR, world, POS, ABOVE),
                log.method_9605(new class_1750(world, POS, class_2350.field_11043)))
                .map(state -> state.method_11654(flag)).toList();
    }

    @Test
    void aspenLogIsABaseWhileVerticalOnDirt() {
        set(BELOW, DIRT);
        // On dirt, IS_BASE is true only in the two vertical cases.
        assertEquals(List.of(true, true, false, false), flags("aspen_log", AspenLogBlock.IS_BASE));
        set(BELOW, field_10340.method_9564());
        // Over field_10340 it is never set.
        assertEquals(List.of(false, false, false, false), flags("aspen_log", AspenLogBlock.IS_BASE));
    }

    @Test
    void pineLogIsATransitionWhileVerticalOverStrippedPine() {
        set(BELOW, RuBlocks.STRIPPED_PINE_LOG.method_9564());
        // Over RuBlocks' stripped pine log, TRANSITION_BLOCK follows the same vertical-only
        // pattern; over field_10519 it stays false.
        assertEquals(List.of(true, true, false, false), flags("pine_log", PineLogBlock.TRANSITION_BLOCK));
        set(BELOW, field_10519.method_9564());
        assertEquals(List.of(false, false, false, false), flags("pine_log", PineLogBlock.TRANSITION_BLOCK));
    }

    @Test
    void chunkIsDecoratingOnlyWhileTheGeneratorDecoratesIt() {
        List<Boolean> seen = new ArrayList<>();
        class_2794 generator = new class_2794() {
            protected void placeFeatures(class_5281 level, class_1923 pos) {
                // Inside placeFeatures the chunk given reads as decorating; the chunk at (2, 3),
                // differing only in the sign of z, does not.
                seen.add(WorldGenContext.isDecorating(world, pos));
                seen.add(WorldGenContext.isDecorating(world, new class_1923(2, 3)));
            }
        };
        // Decorates chunk (2, -3); afterwards the mark must be gone, which gives true, false,
        // false.
        generator.method_12102(world, new class_2791(new class_1923(2, -3)), null);
        seen.add(WorldGenContext.isDecorating(world, new class_1923(2, -3)));
        assertEquals(List.of(true, false, false), seen);
    }

    @Test
    void hurtAndBreakUsesTheStackUpWhenItBreaks() {
        // Max damage 3: after 2 damage the stack survives with count 1; one more reaches 3, the
        // count drops to 0 and the player's brokenToolHand records field_5810.
        class_1799 stack = new class_1799(new class_1792(new class_1792.class_1793().method_7895(3)));
        class_1657 player = new class_1657(0.6f, 1.8f) {};
        ItemDamage.hurtAndBreak(stack, class_1268.field_5810, player, 2);
        assertEquals(List.of(2, 1), List.of(stack.method_7919(), stack.method_7947()));
        assertNull(player.brokenToolHand);
        ItemDamage.hurtAndBreak(stack, class_1268.field_5810, player, 1);
        assertEquals(List.of(0, class_1268.field_5810), List.of(stack.method_7947(), player.brokenToolHand));
    }

    @Test
    void saplingTypesResolveAndAreFrozenAfterBoot() {
        for (SaplingTypeID id : SaplingTypeID.values()) {
            SaplingType type = SaplingType.of(id);
            // Sapling, seed and leaves all resolve back to the same type.
            assertEquals(List.of(type, type, type), List.of(type.sapling(), type.seed(), type.leaves()).stream().map(SaplingType::resolve).toList());
        }
        // Start-up has frozen the types, so even a duplicate OAK type throws.
        assertThrows(IllegalStateException.class, () -> new SaplingType(SaplingTypeID.OAK, field_10394, field_10503, null));
    }
}
