package routing;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;

import app.ui.support.ActionRunnable;

/**
 * Plain stand-in for media3's audio-track routing listener: a routing change hands the routed
 * device on to the capabilities receiver.
 */
public final class AudioRouteListener {
    public Object session;
    public Object hdmiHolder;

    public AudioRouteListener(Object session, Object hdmiHolder) {
        this.session = session;
        this.hdmiHolder = hdmiHolder;
    }

    public static void onRoutingChanged(AudioRouteListener listener, AudioRouting routing) {
        AudioDeviceInfo device = routing.getRoutedDevice();
        if (device != null) {
            new ActionRunnable(listener, 4, device).run();
        }
    }
}
