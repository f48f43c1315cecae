// Plain stand-in for CameraX internals (camera-core is not served here): surface release listener.
package o0;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import androidx.core.util.Consumer;

public class d_2 implements Consumer<Object> {
    public d_2(Object processor, int kind, s0.k_2 output) {
    }

    @Override
    public void accept(Object result) {
    }
}
