// Stand-in for CameraX's DeferrableSurface (not served here): a surface that can be closed.
package k0;

public class p0_2 {
    public boolean closed;

    public void a() {
        closed = true;
    }
}
