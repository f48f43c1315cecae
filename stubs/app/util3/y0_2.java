package app.util3;

/**
 * Stand-in for CameraX's metering repeating use-case config (camera-camera2, private there and
 * not served here).
 */
public final class y0_2 {
}
