// CameraX's conversion of a camera access failure into CameraUnavailableException.
package errors;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.CameraUnavailableException;

public final class CameraExceptions {
    private CameraExceptions() {
    }

    public static CameraUnavailableException from(CameraAccessExceptionCompat e) {
        // The reason in e is not mapped to an error code here, while CameraX's helper maps it to
        // one.
        return new CameraUnavailableException(e);
    }
}
