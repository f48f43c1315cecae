// Plain stand-in for CameraX's OpenGlRenderer (not served here; no GL under the host): the
// input format and how often the program was rebuilt.
package s0;

public class e_2 {
    public Object a = Thread.currentThread();
    public Object c = Boolean.TRUE;
    public u0.f_2 l = u0.f_2.UNKNOWN;
    public Object m;
    public int rebuilds;

    public void k(Object surface) {
        rebuilds++;
    }
}
