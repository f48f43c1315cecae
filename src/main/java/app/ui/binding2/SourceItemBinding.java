/*
 * Wraps a single TextView that is itself the whole row.
 */
package app.ui.binding2;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** A row of the book-source list: the source's name. */
public final class SourceItemBinding implements ViewBinding {
    public final TextView root;

    public SourceItemBinding(TextView root) {
        this.root = root;
    }

    /**
     * Narrows the return type to TextView so callers need no cast.
     */
    @Override
    public TextView getRoot() {
        return root;
    }
}
