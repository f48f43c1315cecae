package camera;

import android.util.Range;

import java.util.ArrayList;

/**
 * Stand-in for CameraX's CaptureConfig (camera-core, not served here): the target surfaces,
 * template, options, optional earlier result and tag of one capture request.
 */
public class CaptureSettings {
    public static final OptionKey OPTION_ROTATION = new OptionKey("camerax.core.captureConfig.rotation", null);
    public static final OptionKey OPTION_JPEG_QUALITY = new OptionKey("camerax.core.captureConfig.jpegQuality", null);

    public final ArrayList<DeferrableSurface> surfaces = new ArrayList<>();
    public int templateType = -1;
    public OptionSet implementationOptions = new OptionSet();
    public CaptureResultHolder cameraCaptureResult;
    public Object tag;
    public Range<Integer> expectedFrameRateRange = StreamSpecs.UNSPECIFIED_FRAME_RATE;
    /** 0 unspecified, 1 off, 2 on. */
    public int previewStabilizationMode;
    public int videoStabilizationMode;

    public Range<Integer> getExpectedFrameRateRange() {
        return expectedFrameRateRange;
    }

    public int getPreviewStabilizationMode() {
        return previewStabilizationMode;
    }

    public int getVideoStabilizationMode() {
        return videoStabilizationMode;
    }
}
