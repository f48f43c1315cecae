// Plain stand-in for CameraX internals (camera-core is not served here): surface output.
package s0;

import android.view.Surface;
import androidx.core.util.Consumer;
import java.util.concurrent.Executor;

public class k_2 {
    public Surface surface;

    public Surface d(Executor executor, Consumer listener) {
        // The executor and listener are ignored, while CameraX's SurfaceOutput keeps them to
        // report a close request.
        return surface;
    }
}
