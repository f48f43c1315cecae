// Plain stand-in for CameraX's pending capture-result checks.
package capturecheck;

import java.util.HashSet;

public class CaptureStore {
    public final Object matchers = new HashSet<>();
}
