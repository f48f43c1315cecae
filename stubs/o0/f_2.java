package o0;

/**
 * Stand-in for CameraX's use-case checks (camera-core, not served here).
 */
public final class f_2 {
    private f_2() {
    }

    /** Whether the use case captures video. */
    public static boolean F(e0.v1_2 useCase) {
        return useCase.videoCapture;
    }
}
