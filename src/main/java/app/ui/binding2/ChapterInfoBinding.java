/*
 * Holds the chapter info layout's views as final fields set once by the constructor. These are a
 * FastScrollRecyclerView, two AppCompatImageViews named ivChapterTop and ivChapterBottom, a
 * base-info LinearLayout and a TextView for the current chapter. getRoot returns the
 * ConstraintLayout root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import io.legado.app.ui.widget.recycler.scroller.FastScrollRecyclerView;

/** View binding of layout/fragment_chapter_info. */
public final class ChapterInfoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView ivChapterBottom;
    public final AppCompatImageView ivChapterTop;
    public final LinearLayout llChapterBaseInfo;
    public final FastScrollRecyclerView recyclerView;
    public final TextView tvCurrentChapterInfo;

    /**
     * ivChapterBottom comes before ivChapterTop, following field order. Both have the same type,
     * so a swap would compile.
     */
    public ChapterInfoBinding(ConstraintLayout rootView, AppCompatImageView ivChapterBottom, AppCompatImageView ivChapterTop, LinearLayout llChapterBaseInfo, FastScrollRecyclerView recyclerView, TextView tvCurrentChapterInfo) {
        this.rootView = rootView;
        this.ivChapterBottom = ivChapterBottom;
        this.ivChapterTop = ivChapterTop;
        this.llChapterBaseInfo = llChapterBaseInfo;
        this.recyclerView = recyclerView;
        this.tvCurrentChapterInfo = tvCurrentChapterInfo;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
