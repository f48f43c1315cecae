// Plain stand-in for CameraX internals (camera-core is not served here): surface processor.
package t0;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import java.util.HashMap;
import java.util.Map;

public class e_2 implements SurfaceTexture.OnFrameAvailableListener {
    public int x;
    public c c = new c();
    public SurfaceTexture Z;
    public SurfaceTexture e3;
    public m0.c i = new m0.c();
    public Handler q = new Handler(Looper.getMainLooper());
    public Map<s0.k_2, Surface> Y = new HashMap<>();

    /**
     * Empty here; CameraX's processor draws each new frame to its output surfaces.
     */
    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
    }
}
