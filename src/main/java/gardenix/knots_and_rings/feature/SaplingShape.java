/*
 * Layout is chosen by SaplingType: SQUARE for DARK_OAK only, SINGLETON for all other ids and for
 * NONE.
 */
package gardenix.knots_and_rings.feature;

public class SaplingShape {
    public enum Layout { SINGLETON, SQUARE }
}
