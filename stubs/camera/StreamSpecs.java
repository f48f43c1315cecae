package camera;

import android.util.Range;

/** Stand-in for CameraX's StreamSpec constants (camera-core, not served here). */
public final class StreamSpecs {
    /** No expected frame rate: the template's own range stays. */
    public static final Range<Integer> UNSPECIFIED_FRAME_RATE = new Range<>(0, 0);

    private StreamSpecs() {
    }
}
