// Plain stand-in for CameraX internals (camera-core is not served here): surface release listener.
package s0;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import androidx.core.util.Consumer;

public class c implements Consumer<Object> {
    public c(s0.d_2 processor, e0.t1_2 request, SurfaceTexture texture, Surface surface) {
    }

    /**
     * This does nothing, where CameraX's listener releases the texture and surface once the
     * request is done with them.
     */
    @Override
    public void accept(Object result) {
    }
}
