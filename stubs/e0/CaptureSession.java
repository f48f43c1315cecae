// Stand-in for CameraX's capture session (not served here): close, then a new open future.
package e0;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public class CaptureSession {
    public boolean open = true;

    public void b() {
        open = false;
    }

    public ListenableFuture o() {
        open = true;
        return Futures.immediateFuture(null);
    }
}
