/*
 * Inflates view_load_more with this view as parent, which attaches the result, so the footer's
 * children exist as soon as the constructor returns.
 */
package io.legado.app.ui.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.legado.app.release.R;

/** List footer that shows a loading spinner and a status text while more items load. */
public class LoadMoreView extends FrameLayout {

    public LoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_load_more, this);
    }
}
