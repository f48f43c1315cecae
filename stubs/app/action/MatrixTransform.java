// Stand-in for graphics-shapes' Matrix point transformer (the class behind
// RoundedPolygon.transformed(Matrix)), which the library keeps internal and which was built here
// with an extra kind tag: a Matrix and the two-float scratch array it maps points through.
package app.action;

public final class MatrixTransform {
    public final Object points;
    public final int kind;
    public final Object matrix;

    public MatrixTransform(Object points, int kind, Object matrix) {
        this.points = points;
        this.kind = kind;
        this.matrix = matrix;
    }

    /** An unidentified library's session call that adds an item to a session's items. */
    public static void apply(java.util.List items, Object item) {
        items.add(item);
    }
}
