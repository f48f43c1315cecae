// Plain stand-in for CameraX internals (camera-core is not served here): surface output event.
package e0;

public class i_2 {
    public final s0.k_2 output;

    public i_2(s0.k_2 output) {
        this.output = output;
    }
}
