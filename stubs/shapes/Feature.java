package shapes;

import androidx.graphics.shapes.Cubic;

import app.action.MatrixTransform;
import app.util.codec.ByteHashing;

import geometry.PointPacking;

import java.util.ArrayList;
import java.util.List;

/**
 * Stub for graphics-shapes' Feature, whose subclasses are made only inside that library: a run of
 * cubics of a shape's outline.
 */
public class Feature {
    public final List<Cubic> cubics;

    public Feature(List<Cubic> cubics) {
        this.cubics = cubics;
    }

    /** This feature with each cubic's points mapped through the transform. */
    public Feature transform(MatrixTransform transform) {
        List<Cubic> mapped = new ArrayList<>();
        for (Cubic cubic : cubics) {
            float[] in = {cubic.getAnchor0X(), cubic.getAnchor0Y(), cubic.getControl0X(), cubic.getControl0Y(),
                    cubic.getControl1X(), cubic.getControl1Y(), cubic.getAnchor1X(), cubic.getAnchor1Y()};
            float[] out = new float[8];
            for (int i = 0; i < 8; i += 2) {
                long point = ByteHashing.transformPoint(PointPacking.pack(in[i], in[i + 1]), transform);
                out[i] = ByteHashing.pointX(point);
                out[i + 1] = ByteHashing.pointY(point);
            }
            mapped.add(new Cubic(out));
        }
        // This is always a plain Feature, even for a CornerFeature, where graphics-shapes keeps a
        // transformed corner a corner.
        return new Feature(mapped);
    }
}
