// Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener (not served here).
package k0;

public interface x0_2 {
    void c(y0_2 reader);
}
