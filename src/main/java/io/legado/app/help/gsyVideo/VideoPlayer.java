package io.legado.app.help.gsyVideo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The video player's view: the video plays inside it. */
public class VideoPlayer extends FrameLayout {

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
