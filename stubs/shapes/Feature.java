package shapes;

import androidx.graphics.shapes.Cubic;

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
}
