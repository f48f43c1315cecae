package shapes;

import androidx.collection.FloatList;

import java.util.List;

/**
 * Stub for graphics-shapes' internal MeasuredPolygon: a shape's cubics with the outline progress
 * at each cubic's start (and the end), and its corner features placed along it.
 */
public final class MeasuredShape {
    public final CubicMeasure measure;
    public final List<FeatureProgress> features;
    public final List<?> cubics;
    public final FloatList progress;

    public MeasuredShape(CubicMeasure measure, List<FeatureProgress> features, List<?> cubics, FloatList progress) {
        this.measure = measure;
        this.features = features;
        this.cubics = cubics;
        this.progress = progress;
    }
}
