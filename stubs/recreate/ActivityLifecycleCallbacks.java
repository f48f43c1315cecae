package recreate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Plain stand-in for androidx.core's ActivityRecreator lifecycle check: it watches one activity. */
public class ActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public Activity activity;
    public Object token;

    public ActivityLifecycleCallbacks(Activity activity) {
        this.activity = activity;
    }

    public void onActivityCreated(Activity a, Bundle b) { }
    /**
     * Started and paused do nothing here, where androidx's check notes the start and queues the
     * old activity's stop on a pause after destroy.
     */
    public void onActivityStarted(Activity a) { }
    public void onActivityResumed(Activity a) { }
    public void onActivityPaused(Activity a) { }
    public void onActivityStopped(Activity a) { }
    public void onActivitySaveInstanceState(Activity a, Bundle b) { }

    public void onActivityDestroyed(Activity a) {
        if (a == activity) activity = null;
    }
}
