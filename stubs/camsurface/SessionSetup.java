package camsurface;

import java.util.List;

/**
 * Stand-in for CameraX's SessionConfig (camera-core, not served here): the surfaces of a session
 * and the listener told when one of them fails.
 */
public class SessionSetup {
    private final List<Object> surfaces;
    public final Object errorListener;

    public SessionSetup(List<Object> surfaces, Object errorListener) {
        this.surfaces = surfaces;
        this.errorListener = errorListener;
    }

    public List<Object> getSurfaces() {
        return surfaces;
    }
}
