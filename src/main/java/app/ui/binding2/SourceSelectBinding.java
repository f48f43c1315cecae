/*
 * Holds a source-selection screen's toolbar, list, scope radio group with two buttons, and
 * select-all, cancel and confirm actions in final fields. getRoot returns the ConstraintLayout.
 * Selection state is kept by the caller, not here.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import io.legado.app.lib.theme.view.ThemeRadioNoButton;
import io.legado.app.ui.widget.recycler.scroller.FastScrollRecyclerView;
import io.legado.app.ui.widget.text.AccentTextView;

/** View binding of layout/fragment_source_select. */
public final class SourceSelectBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ThemeRadioNoButton rbGroup;
    public final ThemeRadioNoButton rbSource;
    public final FastScrollRecyclerView recyclerView;
    public final RadioGroup rgScope;
    public final Toolbar toolBar;
    public final AccentTextView tvAllSource;
    public final TextView tvCancel;
    public final AccentTextView tvOk;

    /**
     * rbGroup and rbSource share a type, as do tvAllSource and tvOk, so those pairs are told apart
     * only by position. tvCancel is declared as a plain TextView, unlike tvOk.
     */
    public SourceSelectBinding(ConstraintLayout rootView, ThemeRadioNoButton rbGroup, ThemeRadioNoButton rbSource, FastScrollRecyclerView recyclerView, RadioGroup rgScope, Toolbar toolBar, AccentTextView tvAllSource, TextView tvCancel, AccentTextView tvOk) {
        this.rootView = rootView;
        this.rbGroup = rbGroup;
        this.rbSource = rbSource;
        this.recyclerView = recyclerView;
        this.rgScope = rgScope;
        this.toolBar = toolBar;
        this.tvAllSource = tvAllSource;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
