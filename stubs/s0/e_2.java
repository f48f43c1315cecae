// Plain stand-in for CameraX internals (camera-core is not served here): OpenGL renderer.
package s0;

import android.view.Surface;

public class e_2 {
    public Object a;
    public Object c;
    public int m;
    public Surface output;

    public void g(Surface surface) {
        output = surface;
    }
}
