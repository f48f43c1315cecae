/*
 * Gathers the views of one inflated panel into final fields, so callers reach them by name instead
 * of by repeated ID lookups. There is no bind method: whoever builds the instance finds every view
 * and passes it to the constructor. getRoot hands back the outer LinearLayout, for attaching to a
 * parent or returning from a fragment's onCreateView.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import io.legado.app.lib.theme.view.ThemeSeekBar;
import io.legado.app.lib.theme.view.ThemeSwitch;

/** View binding of layout/fragment_tts. */
public final class TtsBinding implements ViewBinding {
    /**
     * Typed as LinearLayout rather than View, so callers can use LinearLayout methods on the root
     * without a cast.
     */
    public final LinearLayout rootView;
    /**
     * Every field is final and set only in the constructor, so a binding keeps pointing at the
     * views of the inflation it was built from; a new inflation needs a new binding.
     */
    public final ThemeSwitch cbTtsFollowSys;
    public final AppCompatImageView ivCatalog;
    public final AppCompatImageView ivEngine;
    public final AppCompatImageView ivEngineArrow;
    public final AppCompatImageView ivMainMenu;
    /**
     * ivPlayNext, ivPlayPause, ivPlayPrev and ivStop are typed as plain ImageView while the other
     * icons are AppCompatImageView, so code holding these four sees only ImageView's API.
     */
    public final ImageView ivPlayNext;
    public final ImageView ivPlayPause;
    public final ImageView ivPlayPrev;
    public final AppCompatImageView ivSetting;
    public final ImageView ivStop;
    public final AppCompatImageView ivTimer;
    public final AppCompatImageView ivToBackstage;
    public final AppCompatImageView ivTtsSpeechAdd;
    public final AppCompatImageView ivTtsSpeechReduce;
    /**
     * The ll fields are separate from the images and texts with matching names; the binding
     * records no parent relation between them.
     */
    public final LinearLayout llCatalog;
    public final LinearLayout llEngine;
    public final LinearLayout llMainMenu;
    public final LinearLayout llSetting;
    public final LinearLayout llToBackstage;
    public final LinearLayout contentLayout;
    /**
     * Two fields of the same ThemeSeekBar type, so their position in the constructor is the only
     * thing that tells them apart.
     */
    public final ThemeSeekBar seekTimer;
    public final ThemeSeekBar seekTtsSpeechRate;
    public final TextView tvCatalog;
    public final TextView tvEngineName;
    public final TextView tvMainMenu;
    public final TextView tvNext;
    public final TextView tvPre;
    public final TextView tvSetting;
    public final TextView tvTimer;
    public final TextView tvToBackstage;
    public final TextView tvTtsSpeed;
    public final TextView tvTtsSpeedValue;

    /**
     * Takes all 33 views by position in field order, with no null checks. Views of one type, such
     * as the ten TextViews or the thirteen image views, can be swapped without a compile error, so
     * callers must keep this exact order.
     */
    public TtsBinding(LinearLayout rootView, ThemeSwitch cbTtsFollowSys, AppCompatImageView ivCatalog, AppCompatImageView ivEngine, AppCompatImageView ivEngineArrow, AppCompatImageView ivMainMenu, ImageView ivPlayNext, ImageView ivPlayPause, ImageView ivPlayPrev, AppCompatImageView ivSetting, ImageView ivStop, AppCompatImageView ivTimer, AppCompatImageView ivToBackstage, AppCompatImageView ivTtsSpeechAdd, AppCompatImageView ivTtsSpeechReduce, LinearLayout llCatalog, LinearLayout llEngine, LinearLayout llMainMenu, LinearLayout llSetting, LinearLayout llToBackstage, LinearLayout contentLayout, ThemeSeekBar seekTimer, ThemeSeekBar seekTtsSpeechRate, TextView tvCatalog, TextView tvEngineName, TextView tvMainMenu, TextView tvNext, TextView tvPre, TextView tvSetting, TextView tvTimer, TextView tvToBackstage, TextView tvTtsSpeed, TextView tvTtsSpeedValue) {
        this.rootView = rootView;
        this.cbTtsFollowSys = cbTtsFollowSys;
        this.ivCatalog = ivCatalog;
        this.ivEngine = ivEngine;
        this.ivEngineArrow = ivEngineArrow;
        this.ivMainMenu = ivMainMenu;
        this.ivPlayNext = ivPlayNext;
        this.ivPlayPause = ivPlayPause;
        this.ivPlayPrev = ivPlayPrev;
        this.ivSetting = ivSetting;
        this.ivStop = ivStop;
        this.ivTimer = ivTimer;
        this.ivToBackstage = ivToBackstage;
        this.ivTtsSpeechAdd = ivTtsSpeechAdd;
        this.ivTtsSpeechReduce = ivTtsSpeechReduce;
        this.llCatalog = llCatalog;
        this.llEngine = llEngine;
        this.llMainMenu = llMainMenu;
        this.llSetting = llSetting;
        this.llToBackstage = llToBackstage;
        this.contentLayout = contentLayout;
        this.seekTimer = seekTimer;
        this.seekTtsSpeechRate = seekTtsSpeechRate;
        this.tvCatalog = tvCatalog;
        this.tvEngineName = tvEngineName;
        this.tvMainMenu = tvMainMenu;
        this.tvNext = tvNext;
        this.tvPre = tvPre;
        this.tvSetting = tvSetting;
        this.tvTimer = tvTimer;
        this.tvToBackstage = tvToBackstage;
        this.tvTtsSpeed = tvTtsSpeed;
        this.tvTtsSpeedValue = tvTtsSpeedValue;
    }

    /**
     * Satisfies ViewBinding by returning the LinearLayout as a View, the type a fragment's
     * onCreateView returns.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
