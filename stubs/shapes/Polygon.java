package shapes;

import java.util.List;

/**
 * Stub for graphics-shapes' RoundedPolygon, whose feature list is internal there: a shape as its
 * features in order.
 */
public class Polygon {
    public final List<Feature> features;

    public Polygon(List<Feature> features) {
        this.features = features;
    }
}
