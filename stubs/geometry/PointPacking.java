// Stand-in for androidx.collection's float-pair packing (FloatFloatPair), whose Kotlin-mangled
// names Java can't call: two floats in one long, the first's bits high, the second's low.
package geometry;

public final class PointPacking {
    private PointPacking() {
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
