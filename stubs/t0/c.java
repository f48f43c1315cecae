// Plain stand-in for CameraX internals (camera-core is not served here): dual OpenGL renderer, with its two textures.
package t0;

public class c extends s0.e_2 {
    public int n;
    public int o;
}
