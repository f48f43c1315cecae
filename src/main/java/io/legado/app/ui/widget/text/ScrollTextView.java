/*
 * Adds postCallback to AppCompatTextView. It queues work with post, so the work runs later on the
 * UI thread, and the callback field keeps the most recent provider.
 */
package io.legado.app.ui.widget.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.dispatch7.TaskRunnable;

import kotlin.jvm.functions.Function0;

/** Text that scrolls within its bounds; its deferred work runs only while it is still the view's current callback. */
public class ScrollTextView extends AppCompatTextView {
    public Function0 callback;

    public ScrollTextView(Context context) {
        super(context);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Runs provider on the next frame, unless another has replaced it by then. */
    public void postCallback(Function0 provider) {
        // Set before posting, so the field already holds this provider when the queued task runs;
        // a second call in the meantime overwrites it with the newer one.
        callback = provider;
        post(new TaskRunnable(this, 23, provider));
    }
}
