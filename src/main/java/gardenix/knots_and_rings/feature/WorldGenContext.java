/*
 * For each level, the set of chunks being decorated right now, keyed by the long from method_8324.
 * The outer map and each set are concurrent, so several threads may mark and query at once.
 * startDecorating and endDecorating must come in pairs, or the chunk stays marked.
 */
package gardenix.knots_and_rings.feature;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1923;
import net.minecraft.class_3218;

/** The chunks of each level being decorated, from several worldgen threads. */
public class WorldGenContext {
    private static final Map<class_3218, Set<Long>> DECORATING = new ConcurrentHashMap<>();

    public static void startDecorating(class_3218 level, class_1923 chunkPos) {
        chunks(level).add(chunkPos.method_8324());
    }

    public static void endDecorating(class_3218 level, class_1923 chunkPos) {
        chunks(level).remove(chunkPos.method_8324());
    }

    public static boolean isDecorating(class_3218 level, class_1923 chunkPos) {
        // A level never seen reads as an empty set, so a query never adds an entry.
        return DECORATING.getOrDefault(level, Set.of()).contains(chunkPos.method_8324());
    }

    private static Set<Long> chunks(class_3218 level) {
        // computeIfAbsent creates each level's set once, even when two threads race.
        return DECORATING.computeIfAbsent(level, l -> ConcurrentHashMap.newKeySet());
    }
}
