// Plain stand-in for CameraX's DefaultSurfaceProcessor (camera-core is not served here): its renderer c.
package s0;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import java.util.HashMap;
import java.util.Map;

public class d_2 implements SurfaceTexture.OnFrameAvailableListener {
    public int Z;
    public e_2 c = new e_2();
    public m0.c i = new m0.c();
    public Handler q = new Handler(Looper.getMainLooper());
    public Map<s0.k_2, Surface> Y = new HashMap<>();

    /**
     * This does nothing, where CameraX's processor updates the texture and renders the frame to
     * each output surface.
     */
    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
    }
}
