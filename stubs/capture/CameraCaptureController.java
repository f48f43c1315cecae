// Plain stand-in for CameraX's camera enumeration: its id source, its view and the published result.
package capture;

import java.util.List;

public class CameraCaptureController {
    public Object cameraSource;
    public Object view;
    public List cameraGroups;
    public Exception error;

    public void publish(List groups, Exception error) {
        this.cameraGroups = groups;
        this.error = error;
    }
}
