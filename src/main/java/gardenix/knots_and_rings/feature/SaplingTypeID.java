/*
 * The eight tree kinds; KnotsAndRings turns each name into a seed id, e.g. OAK into oak_seed.
 */
package gardenix.knots_and_rings.feature;

public enum SaplingTypeID { OAK, SPRUCE, BIRCH, JUNGLE, ACACIA, CHERRY, DARK_OAK, MANGROVE }
