// Plain stand-in for CameraX's OpenGlRenderer (not served here; no GL under the host): its thread
// a, initialised flag c, input format l, texture name m, how often the program was rebuilt and
// the output surface.
package s0;

import android.view.Surface;

public class e_2 {
    public Object a = Thread.currentThread();
    public Object c = Boolean.TRUE;
    public u0.f_2 l = u0.f_2.UNKNOWN;
    public int m;
    public int rebuilds;
    public Surface output;

    public void k(Object surface) {
        rebuilds++;
    }

    public void g(Surface surface) {
        output = surface;
    }
}
