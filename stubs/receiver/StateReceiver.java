package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Plain stand-in for an unidentified library's state receiver, its options and its controller. */
public class StateReceiver extends BroadcastReceiver {
    public final Options options = new Options();
    public Host host;

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public static class Options {
        public boolean active;
    }

    public static class Host {
        public Controller controller;
    }

    public interface Controller {
        void apply(int state, boolean animate);
    }
}
