/*
 * Stores a target and a kind. run casts the target to the class that the kind selects and calls
 * one method on it, and it does nothing for any other kind.
 */
package layout;

import app.binding3.MemoDialog;
import widget.radial.RadialViewGroup;

/**
 * Work a view posts to run after the current layout pass; the kind picks the work. Kind 2: a
 * radial view group places its children again after one was added or removed. Kind 24: the
 * memo dialog moves its actions for the new orientation.
 */
public final class PostLayoutRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public PostLayoutRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Each kind expects a matching target class, so kind 2 with a target that is not a
        // RadialViewGroup throws ClassCastException when it runs.
        if (kind == 2) {
            ((RadialViewGroup) target).initChildren();
        } else if (kind == 24) {
            ((MemoDialog) target).moveContainer();
        }
    }
}
