package androidx.camera.core.impl;

import android.view.Surface;

/**
 * Stand-in for CameraX's ImmediateSurface (camera-core, not served here): a surface that is
 * there at once.
 */
public final class ImmediateSurface extends DeferrableSurface {
    public ImmediateSurface(Surface surface) {
        super(surface);
    }
}
