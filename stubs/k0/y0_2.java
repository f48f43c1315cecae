// Stand-in for CameraX's ImageReaderProxy (not served here).
package k0;

public interface y0_2 {
}
