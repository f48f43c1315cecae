// Stand-in for CameraX's DefaultSurfaceProcessor (not served here): its renderer.
package s0;

public class d_2 {
    public final e_2 c = new e_2();
}
