// Stand-in for CameraX's renderer InputFormat (not served here).
package u0;

public enum f_2 {
    UNKNOWN, DEFAULT, YUV
}
