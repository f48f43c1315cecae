// Plain stand-in for CameraX's capture state: the current and pending results and the cancellable.
package surface;

import capture.CaptureResult;
import concurrent.Cancellable;

public class CaptureHolder {
    public CaptureResult current;
    public Object pending;
    public Cancellable cancellable;
}
