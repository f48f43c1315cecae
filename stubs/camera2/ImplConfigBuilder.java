package camera2;

import android.hardware.camera2.CaptureRequest;

import camera.OptionKey;
import camera.OptionSet;
import order.CaptureOptionsBundle;

/**
 * Stand-in for CameraX camera2's CaptureRequestOptions.Builder (camera-camera2, not served here):
 * keeps the options that stand for a CaptureRequest key.
 */
public final class ImplConfigBuilder {
    private final OptionSet options = new OptionSet();

    public static ImplConfigBuilder from(OptionSet config) {
        ImplConfigBuilder builder = new ImplConfigBuilder();
        for (OptionKey key : config.listOptions()) {
            if (key.token instanceof CaptureRequest.Key) {
                builder.options.options.put(key, config.retrieveOption(key));
            }
        }
        return builder;
    }

    public CaptureOptionsBundle build() {
        return new CaptureOptionsBundle(options);
    }
}
