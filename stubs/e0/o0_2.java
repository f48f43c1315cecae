package e0;

import androidx.camera.core.impl.SessionConfig;
import app.util3.YamlConstructor;

/**
 * Stand-in for CameraX's metering session error listener (camera-camera2, not served here): a
 * failed session gets a new session config.
 */
public final class o0_2 implements SessionConfig.ErrorListener {
    private final YamlConstructor session;

    public o0_2(YamlConstructor session, int kind) {
        this.session = session;
    }

    @Override
    public void onError(SessionConfig sessionConfig, String error) {
        session.createPreviewSession();
    }
}
