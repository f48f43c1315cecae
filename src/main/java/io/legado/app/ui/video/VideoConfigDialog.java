/*
 * Opens on the press-speed layout, reads the player's preferences once and binds four checkboxes
 * to boolean keys that default to false. The press speed is only shown here: it is read as a float
 * that defaults to 2 and formatted through the press_speed string.
 */
package io.legado.app.ui.video;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.legado.app.release.R;

import app.ui.binding.SourceHolder;
import app.ui.binding2.PressSpeedBinding;
import base.BaseDialogFragment;
import player.VideoPlayerManager;
import viewbinding.FragmentViewBindingProperty;

/** The video player's settings: each box writes its key of the "video_config" preferences. */
public class VideoConfigDialog extends BaseDialogFragment {
    public final FragmentViewBindingProperty binding = new FragmentViewBindingProperty(new SourceHolder(26));

    public VideoConfigDialog() {
        super(R.layout.fragment_press_speed, false);
    }

    public PressSpeedBinding getBinding() {
        return (PressSpeedBinding) binding.getValue(this, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        PressSpeedBinding binding = getBinding();
        SharedPreferences prefs = VideoPlayerManager.getPreferences();
        bind(prefs, binding.cbAutoPlay, "autoPlay");
        bind(prefs, binding.cbDefaultFloatWindow, "defaultFloatWindow");
        bind(prefs, binding.cbFullBottomProgress, "fullBottomProgress");
        bind(prefs, binding.cbStartFull, "startFull");
        binding.tvPressSpeed.setText(getString(R.string.press_speed, prefs.getFloat("pressSpeed", 2f)));
    }

    private static void bind(SharedPreferences prefs, CheckBox box, String key) {
        // The box is set before its listener, so showing the stored value writes nothing.
        box.setChecked(prefs.getBoolean(key, false));
        // Each toggle is written at once with apply, which saves in the background.
        box.setOnCheckedChangeListener((button, checked) -> prefs.edit().putBoolean(key, checked).apply());
    }
}
