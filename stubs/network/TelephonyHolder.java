package network;

import java.lang.ref.WeakReference;

/** Plain stand-in for media3's network-type listener reference, private there. */
public class TelephonyHolder {
    public WeakReference<Object> listenerRef;
    public Observer observer;

    public interface Observer {
        int currentNetworkType();
    }
}
