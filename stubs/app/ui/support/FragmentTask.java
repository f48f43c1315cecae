package app.ui.support;

import host.HostBase;

/** Plain stand-in: a task that tells a fragment host its activity, on the activity's executor. */
public final class FragmentTask implements Runnable {
    private final FragmentHost host;
    private final HostBase activity;

    public FragmentTask(FragmentHost host, int kind, HostBase activity) {
        this.host = host;
        this.activity = activity;
    }

    @Override
    public void run() {
        host.attach(activity);
    }
}
