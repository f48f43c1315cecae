/*
 * Meant to be posted to the view's queue: it maps the offset to its line and scrolls to that
 * line's top. A view not yet laid out is left as it is, with no retry.
 */
package app.ui.support;

import android.text.Layout;
import android.widget.TextView;

/** Scrolls the text view to the line that holds the offset, once it is laid out. */
public final class ScrollRestoreTask implements Runnable {
    public final Object owner;
    public final TextView view;
    public final int offset;
    public final int kind;

    public ScrollRestoreTask(Object owner, TextView view, int offset, int kind) {
        this.owner = owner;
        this.view = view;
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public void run() {
        Layout layout = view.getLayout();
        if (layout == null) {
            return;
        }
        // The offset is clamped to the text, e.g. 500 in 120 characters gives 120, and -4 gives 0.
        int line = layout.getLineForOffset(Math.min(Math.max(offset, 0), view.getText().length()));
        view.scrollTo(0, layout.getLineTop(line));
    }
}
