package camera2;

import java.util.ArrayList;
import java.util.List;

import camstate.StateError;

/**
 * Stand-in for CameraX's Camera2CameraImpl (camera-camera2, not served here): the camera's
 * internal state, its attached session configs and its current capture session.
 */
public class CameraController {
    public final Coordinator coordinator = new Coordinator();
    public final AttachState attachState = new AttachState();
    public int state;
    public StateError error;
    public SessionHandle captureSession;
    public final List<String> debugLog = new ArrayList<>();

    /** The concurrent-camera coordinator; mode 2 is concurrent. */
    public static final class Coordinator {
        public int operatingMode;

        public int getOperatingMode() {
            return operatingMode;
        }
    }

    /** The session configs that are attached to the camera. */
    public static final class AttachState {
        public final List<Object> configs = new ArrayList<>();

        public List<Object> getAttachedConfigs() {
            return configs;
        }
    }

    /**
     * Neither setter tells state observers, unlike Camera2CameraImpl, and notify is ignored.
     */
    public void setState(int state) {
        this.state = state;
    }

    public void setStateWithError(int state, StateError error, boolean notify) {
        this.state = state;
        this.error = error;
    }

    /**
     * Kept in a list; Camera2CameraImpl logs it instead.
     */
    public void debugLog(String message) {
        debugLog.add(message);
    }

    /** Drops the capture session; the stand-in opens no new one. */
    public void resetCaptureSession() {
        captureSession = null;
    }
}
