package order;

import camera.OptionSet;

/** Stand-in for CameraX camera2's CaptureRequestOptions (camera-camera2, not served here). */
public final class CaptureOptionsBundle {
    private final OptionSet config;

    public CaptureOptionsBundle(OptionSet config) {
        this.config = config;
    }

    public OptionSet getConfig() {
        return config;
    }
}
