package shapes;

import java.util.List;

/**
 * Stub for graphics-shapes' RoundedPolygon, whose feature list is internal there: a shape as its
 * features in order around its centre.
 */
public class Polygon {
    public final List<Feature> features;

    public final float centerX;
    public final float centerY;

    public Polygon(List<Feature> features) {
        this(features, 0f, 0f);
    }

    public Polygon(List<Feature> features, float centerX, float centerY) {
        this.features = features;
        this.centerX = centerX;
        this.centerY = centerY;
    }
}
