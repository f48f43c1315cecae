package capabilities;

import androidx.media3.common.AudioAttributes;

/** Plain stand-in: the audio attributes media3 reads capabilities for. */
public final class AudioCapabilitiesHolder {
    public final AudioAttributes attributes;

    public AudioCapabilitiesHolder(AudioAttributes attributes) {
        this.attributes = attributes;
    }
}
