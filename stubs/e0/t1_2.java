// Plain stand-in for CameraX internals (camera-core is not served here): surface request.
package e0;

import android.util.Size;
import android.view.Surface;
import androidx.core.util.Consumer;
import java.util.concurrent.Executor;

public class t1_2 {
    public Size b = new Size(1, 1);
    public boolean e;
    public Surface provided;

    public void a(Surface surface, Executor executor, Consumer listener) {
        provided = surface;
    }

    public void b(Executor executor, Object cancelListener) {
    }
}
