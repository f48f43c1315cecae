package message;

import recreate.ActivityLifecycleCallbacks;

/** Plain stand-in for androidx.core's ActivityRecreator posted step: hands the token to the check. */
public class MessageRunnable implements Runnable {
    private final ActivityLifecycleCallbacks callbacks;
    private final Object token;

    public MessageRunnable(ActivityLifecycleCallbacks callbacks, int kind, Object token) {
        this.callbacks = callbacks;
        this.token = token;
    }

    @Override
    public void run() {
        callbacks.token = token;
    }
}
