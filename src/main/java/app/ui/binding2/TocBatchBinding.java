/*
 * Exposes a batch chapter screen's views as final fields: a toolbar, a main list, a
 * table-of-contents panel with its own list and loading indicator, three batch buttons, top and
 * bottom icons, a hide-toc control, a progress bar and a position label. The constructor stores
 * each once. getRoot returns the outer ConstraintLayout. Showing or hiding the panel and running
 * batch actions are done by the caller.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import io.legado.app.ui.widget.anima.RefreshProgressBar;
import io.legado.app.ui.widget.anima.RotateLoading;
import io.legado.app.ui.widget.recycler.scroller.FastScrollRecyclerView;
import io.legado.app.ui.widget.text.AccentStrokeTextView;

/** View binding of layout/fragment_toc_batch. */
public final class TocBatchBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AccentStrokeTextView btnBatchCacheNext;
    public final AccentStrokeTextView btnBatchFinish;
    public final AccentStrokeTextView btnBatchSkip;
    /**
     * A second ConstraintLayout distinct from rootView. getRoot never returns it.
     */
    public final ConstraintLayout clToc;
    public final FrameLayout flHideToc;
    public final AppCompatImageView ivBottom;
    public final ImageFilterView ivHideToc;
    public final AppCompatImageView ivTop;
    public final LinearLayout llBatchActions;
    public final RotateLoading loadingToc;
    /**
     * Declared as FastScrollRecyclerView, while recyclerViewToc below is a plain RecyclerView, so
     * each needs an argument of its own declared type.
     */
    public final FastScrollRecyclerView recyclerView;
    public final RecyclerView recyclerViewToc;
    public final RefreshProgressBar refreshProgressBar;
    public final Toolbar toolBar;
    public final TextView tvDur;

    /**
     * Takes 16 positional arguments, including three AccentStrokeTextView buttons, two
     * ConstraintLayouts and two AppCompatImageViews (ivBottom and ivTop). Within each such group a
     * swap compiles but binds the wrong view.
     */
    public TocBatchBinding(ConstraintLayout rootView, AccentStrokeTextView btnBatchCacheNext, AccentStrokeTextView btnBatchFinish, AccentStrokeTextView btnBatchSkip, ConstraintLayout clToc, FrameLayout flHideToc, AppCompatImageView ivBottom, ImageFilterView ivHideToc, AppCompatImageView ivTop, LinearLayout llBatchActions, RotateLoading loadingToc, FastScrollRecyclerView recyclerView, RecyclerView recyclerViewToc, RefreshProgressBar refreshProgressBar, Toolbar toolBar, TextView tvDur) {
        this.rootView = rootView;
        this.btnBatchCacheNext = btnBatchCacheNext;
        this.btnBatchFinish = btnBatchFinish;
        this.btnBatchSkip = btnBatchSkip;
        this.clToc = clToc;
        this.flHideToc = flHideToc;
        this.ivBottom = ivBottom;
        this.ivHideToc = ivHideToc;
        this.ivTop = ivTop;
        this.llBatchActions = llBatchActions;
        this.loadingToc = loadingToc;
        this.recyclerView = recyclerView;
        this.recyclerViewToc = recyclerViewToc;
        this.refreshProgressBar = refreshProgressBar;
        this.toolBar = toolBar;
        this.tvDur = tvDur;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
