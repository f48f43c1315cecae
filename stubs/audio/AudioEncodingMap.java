package audio;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;

import androidx.media3.exoplayer.audio.AudioCapabilities;

import capabilities.AudioCapabilitiesHolder;

import java.util.List;

/**
 * Stand-in for media3's capabilities lookup from a sticky HDMI intent: hands on to
 * AudioCapabilities.getCapabilities, which reads the current HDMI state itself.
 */
public final class AudioEncodingMap {
    private AudioEncodingMap() {
    }

    public static AudioCapabilities resolve(Context context, Intent hdmiIntent, AudioCapabilitiesHolder holder,
                                            AudioDeviceInfo device, List<Object> entries) {
        return AudioCapabilities.getCapabilities(context, holder.attributes, device);
    }
}
