package gardenix.knots_and_rings.feature;

/** The vanilla trees. */
public enum SaplingTypeID { OAK, SPRUCE, BIRCH, JUNGLE, ACACIA, CHERRY, DARK_OAK, MANGROVE }
