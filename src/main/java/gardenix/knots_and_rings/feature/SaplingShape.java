package gardenix.knots_and_rings.feature;

public class SaplingShape {
    /** How many blocks a sapling takes: SQUARE is the 2×2 layout that dark oak needs. */
    public enum Layout { SINGLETON, SQUARE }
}
