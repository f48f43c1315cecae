// Plain stand-in for media3 internals (package-private there): AudioManagerCompat's AudioManager.
package t3;

import android.media.AudioManager;

public final class f_2 {
    public static AudioManager a;

    private f_2() {
    }
}
