package cleanup;

import android.app.Application;

/** Plain stand-in for androidx.core's ActivityRecreator cleanup: unregisters the lifecycle check. */
public class CleanupRunnable implements Runnable {
    private final Application application;
    private final Application.ActivityLifecycleCallbacks callbacks;

    /**
     * kind is ignored; run only unregisters the callbacks.
     */
    public CleanupRunnable(Application application, int kind, Application.ActivityLifecycleCallbacks callbacks) {
        this.application = application;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        application.unregisterActivityLifecycleCallbacks(callbacks);
    }
}
