package camexec;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's CameraXExecutors (camera-core, not served here): the main thread's
 * executor.
 */
public final class CameraExecutors {
    private CameraExecutors() {
    }

    public static Executor mainThread() {
        Handler handler = new Handler(Looper.getMainLooper());
        // A refused post is dropped; CameraX throws.
        return handler::post;
    }
}
