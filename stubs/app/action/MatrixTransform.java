// Stand-in for graphics-shapes' Matrix point transformer (the class behind
// RoundedPolygon.transformed(Matrix)), which the library keeps internal: a Matrix and the
// two-float scratch array it maps points through.
package app.action;

import android.graphics.Matrix;

public final class MatrixTransform {
    public final Object points = new float[2];
    public final Object matrix;

    public MatrixTransform(Matrix matrix) {
        this.matrix = matrix;
    }
}
