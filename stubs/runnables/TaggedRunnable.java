package runnables;

import androidx.camera.core.impl.SessionConfig;

/**
 * Stand-in for CameraX's posted session-error call (camera-camera2, not served here): hands the
 * session config to its error listener.
 */
public final class TaggedRunnable implements Runnable {
    private final Object listener;
    public final int kind;
    private final Object config;

    public TaggedRunnable(Object listener, int kind, Object config) {
        this.listener = listener;
        this.kind = kind;
        this.config = config;
    }

    @Override
    public void run() {
        ((SessionConfig.ErrorListener) listener).onError((SessionConfig) config, "SESSION_ERROR_SURFACE_NEEDS_RESET");
    }
}
