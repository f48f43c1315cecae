// Plain stand-in for CameraX internals (camera-core is not served here): surface release listener.
package t0;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import androidx.core.util.Consumer;

public class d_2 implements Consumer<Object> {
    public d_2(t0.e_2 processor, SurfaceTexture texture, Surface surface) {
    }

    @Override
    public void accept(Object result) {
    }
}
