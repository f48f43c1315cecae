/*
 * Holds the memo dialog's views so they can be reached directly without lookups. Every view is
 * passed in ready-made and stored as given. portraitContainer is always the root that getRoot
 * returns, whichever orientation was inflated, while memoView's placement is decided where the
 * binding is built.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the memo dialog (layout/dialog_book_memo): the action row (memoView) sits in
 * the root in portrait and moves into the title row (landscapeContainer) in landscape.
 */
public final class DialogBookMemoBinding implements ViewBinding {
    public final LinearLayout portraitContainer;
    public final LinearLayout memoView;
    public final Button clearButton;
    public final Button closeButton;
    public final TextView labelView;
    public final Button editButton;
    public final EditText editText;
    public final ScrollView contentView;
    public final TextView titleView;
    public final LinearLayout landscapeContainer;
    public final TextView updatedView;

    public DialogBookMemoBinding(LinearLayout portraitContainer, LinearLayout memoView, Button clearButton, Button closeButton, TextView labelView, Button editButton, EditText editText, ScrollView contentView, TextView titleView, LinearLayout landscapeContainer, TextView updatedView) {
        this.portraitContainer = portraitContainer;
        this.memoView = memoView;
        this.clearButton = clearButton;
        this.closeButton = closeButton;
        this.labelView = labelView;
        this.editButton = editButton;
        this.editText = editText;
        this.contentView = contentView;
        this.titleView = titleView;
        this.landscapeContainer = landscapeContainer;
        this.updatedView = updatedView;
    }

    @Override
    public View getRoot() {
        // The root stays the same even when memoView sits inside landscapeContainer.
        return portraitContainer;
    }
}
