/*
 * Holds final references to the reading record screen's views as passed in, and getRoot returns
 * the root LinearLayout. One member is itself a binding rather than a view.
 */
package layoutbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.binding2.ContinueReadingBinding;
import io.legado.app.ui.widget.TitleBar;

/** View binding of the reading record screen (activity_read_record). */
public final class ReadRecordBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ConstraintLayout compactSummary;
    /**
     * Typed as ContinueReadingBinding, not as a View, so its views are reached through that
     * object's own fields.
     */
    public final ContinueReadingBinding enhancedSummary;
    public final RecyclerView recyclerView;
    public final TitleBar titleBar;
    public final TextView tvBookName;
    public final TextView tvEmpty;
    public final TextView tvReadingTime;
    public final TextView tvRemove;

    /**
     * The last four parameters, tvBookName through tvRemove, are all TextViews; a swap among them
     * compiles, so their order must match the field order.
     */
    public ReadRecordBinding(LinearLayout rootView, ConstraintLayout compactSummary, ContinueReadingBinding enhancedSummary, RecyclerView recyclerView, TitleBar titleBar, TextView tvBookName, TextView tvEmpty, TextView tvReadingTime, TextView tvRemove) {
        this.rootView = rootView;
        this.compactSummary = compactSummary;
        this.enhancedSummary = enhancedSummary;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvBookName = tvBookName;
        this.tvEmpty = tvEmpty;
        this.tvReadingTime = tvReadingTime;
        this.tvRemove = tvRemove;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
