/*
 * Holds a list with top and bottom image views, a refresh progress bar, a toolbar and a tvDur
 * label, all supplied by the caller, and getRoot returns the ConstraintLayout that contains them.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import io.legado.app.ui.widget.anima.RefreshProgressBar;
import io.legado.app.ui.widget.recycler.scroller.FastScrollRecyclerView;

/** View binding of layout/fragment_main_bottom_bar. */
public final class MainBottomBarBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * ivBottom and ivTop are both AppCompatImageView, so swapping the constructor's first two view
     * arguments still compiles and binds each field to the other image.
     */
    public final AppCompatImageView ivBottom;
    public final AppCompatImageView ivTop;
    public final FastScrollRecyclerView recyclerView;
    public final RefreshProgressBar refreshProgressBar;
    public final Toolbar toolBar;
    public final TextView tvDur;

    public MainBottomBarBinding(ConstraintLayout rootView, AppCompatImageView ivBottom, AppCompatImageView ivTop, FastScrollRecyclerView recyclerView, RefreshProgressBar refreshProgressBar, Toolbar toolBar, TextView tvDur) {
        this.rootView = rootView;
        this.ivBottom = ivBottom;
        this.ivTop = ivTop;
        this.recyclerView = recyclerView;
        this.refreshProgressBar = refreshProgressBar;
        this.toolBar = toolBar;
        this.tvDur = tvDur;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
