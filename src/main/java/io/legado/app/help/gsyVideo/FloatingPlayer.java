/*
 * Provides the player for a window that floats over other apps, with all of VideoPlayer's
 * behaviour.
 */
package io.legado.app.help.gsyVideo;

import android.content.Context;
import android.util.AttributeSet;

/** The player of the floating window, over other apps. */
public class FloatingPlayer extends VideoPlayer {

    public FloatingPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
