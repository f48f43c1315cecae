package shapes;

import androidx.graphics.shapes.Cubic;

import java.util.List;

/**
 * Stub for graphics-shapes' Feature.Corner: the cubics that round one corner.
 */
public class CornerFeature extends Feature {
    public CornerFeature(List<Cubic> cubics) {
        super(cubics);
    }
}
