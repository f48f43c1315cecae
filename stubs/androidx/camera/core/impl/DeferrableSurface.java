package androidx.camera.core.impl;

import android.view.Surface;

/**
 * Stand-in for CameraX's DeferrableSurface (camera-core, not served here): a surface that a
 * session uses, and the exception that tells it was closed.
 */
public class DeferrableSurface {
    public final Surface surface;

    public DeferrableSurface(Surface surface) {
        this.surface = surface;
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
