package audio;

import android.content.Context;
import android.media.AudioDeviceInfo;

import androidx.media3.exoplayer.audio.AudioCapabilities;

import capabilities.AudioCapabilitiesHolder;

import java.util.ArrayList;
import java.util.List;

/** Plain stand-in for media3's capabilities receiver state: the routed device and the capabilities last read. */
public final class HdmiState {
    public AudioDeviceInfo routedDevice;
    public final Context context;
    public final AudioCapabilitiesHolder capabilities;
    public AudioCapabilities current;
    private final List<Object> entries = new ArrayList<>();

    public HdmiState(Context context, AudioCapabilitiesHolder capabilities) {
        this.context = context;
        this.capabilities = capabilities;
    }

    public List<Object> getEntries() {
        return entries;
    }

    public void update(AudioCapabilities capabilities) {
        current = capabilities;
    }
}
