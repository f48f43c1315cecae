package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.legado.app.release.R;

/**
 * Stand-in for GSYVideoPlayer's GSYVideoView, which no registry here serves: a player view that
 * leaves its place for a full-screen window over the activity's content (id full_id) and comes
 * back. m() is the library's back-from-full-screen.
 */
public class GSYVideoView extends FrameLayout {
    private ViewGroup homeParent;
    private int homeIndex;
    private ViewGroup.LayoutParams homeParams;

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Moves this view into a full-screen window over the activity's content, without system bars. */
    public void startWindowFullscreen(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (homeParent != null) return;
        homeParent = (ViewGroup) getParent();
        homeIndex = homeParent.indexOfChild(this);
        homeParams = getLayoutParams();
        homeParent.removeView(this);
        FrameLayout full = new FrameLayout(activity);
        full.setId(R.id.full_id);
        full.setBackgroundColor(Color.BLACK);
        full.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        content.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        WindowCompat.getInsetsController(activity.getWindow(), full).hide(WindowInsetsCompat.Type.systemBars());
    }

    /** Back from full screen: the full-screen window goes and this view returns to its place. */
    public void m() {
        if (homeParent == null) return;
        ViewGroup full = (ViewGroup) getParent();
        full.removeView(this);
        ((ViewGroup) full.getParent()).removeView(full);
        homeParent.addView(this, homeIndex, homeParams);
        homeParent = null;
    }
}
