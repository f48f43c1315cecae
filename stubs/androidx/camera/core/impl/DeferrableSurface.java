package androidx.camera.core.impl;

import android.view.Surface;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

/**
 * Stand-in for CameraX's DeferrableSurface (camera-core, not served here): a surface that a
 * session uses, the future that completes when it is terminated, and the exception that tells
 * it was closed.
 */
public class DeferrableSurface {
    public final Surface surface;
    private final SettableFuture<Void> terminationFuture = SettableFuture.create();

    public DeferrableSurface(Surface surface) {
        this.surface = surface;
    }

    /**
     * Never completed here; CameraX completes it once the surface is closed and no longer in use.
     */
    public ListenableFuture<Void> getTerminationFuture() {
        return terminationFuture;
    }

    public static final class SurfaceClosedException extends Exception {
        private final DeferrableSurface deferrableSurface;

        public SurfaceClosedException(String message, DeferrableSurface surface) {
            super(message);
            this.deferrableSurface = surface;
        }

        public DeferrableSurface getDeferrableSurface() {
            return deferrableSurface;
        }
    }
}
