/*
 * Declares only the constructor that XML layout inflation uses and passes context and attributes
 * straight to AppCompatSeekBar.
 */
package io.legado.app.lib.theme.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/** Seek bar in the theme's colours. */
public class ThemeSeekBar extends AppCompatSeekBar {

    public ThemeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
