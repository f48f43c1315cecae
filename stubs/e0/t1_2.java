// Stand-in for CameraX's SurfaceRequest (not served here): its size, its camera's transform flag
// and the surface provided for it.
package e0;

import android.util.Size;
import android.view.Surface;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

public class t1_2 {
    public final Camera c_2;
    public Size b = new Size(1, 1);
    public boolean e;
    public Surface provided;

    public t1_2() {
        this(false);
    }

    public t1_2(boolean hasTransform) {
        c_2 = new Camera(hasTransform);
    }

    public void a(Surface surface, Executor executor, Consumer listener) {
        // The listener is never called here, while CameraX's provideSurface reports a result to it
        // once done with the surface.
        provided = surface;
    }

    public void b(Executor executor, Object cancelListener) {
    }

    public static final class Camera {
        private final boolean hasTransform;

        Camera(boolean hasTransform) {
            this.hasTransform = hasTransform;
        }

        public boolean a() {
            return hasTransform;
        }
    }
}
