/*
 * Builds block outlines in sixteenths. column centres a square of the given width, e.g. width 12
 * gives min (16 - 12) / 2 = 2 and max 14. boxes fills max + 1 shapes for indices 0 to max, so
 * boxes(3, f) holds f(0) to f(3).
 */
package gardenix.knots_and_rings.util;

import java.util.function.IntFunction;

import net.minecraft.class_2248;
import net.minecraft.class_265;

public class ShapeUtil {
    public static class_265 column(double width, double height) {
        return column(width, 0.0, height);
    }

    public static class_265 column(double width, double minY, double maxY) {
        double min = (16.0 - width) / 2.0;
        return class_2248.method_9541(min, minY, min, 16.0 - min, maxY, 16.0 - min);
    }

    public static class_265[] boxes(int max, IntFunction<class_265> shape) {
        class_265[] shapes = new class_265[max + 1];
        for (int i = 0; i <= max; i++) shapes[i] = shape.apply(i);
        return shapes;
    }
}
