package shapes;

import androidx.graphics.shapes.Cubic;

/**
 * Stub for graphics-shapes' internal Measurer: the length of a cubic by some measure.
 */
public interface CubicMeasure {
    float measure(Cubic cubic);
}
