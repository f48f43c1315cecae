/*
 * Gives a debug screen's code typed access to its title bar, help area, list, loading indicator
 * and text views. The constructor takes each view once and stores it in a final field. getRoot
 * returns the ConstraintLayout container. No inflation or validation happens here.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.legado.app.ui.widget.NoChildScrollNestedScrollView;
import io.legado.app.ui.widget.TitleBar;
import io.legado.app.ui.widget.anima.RotateLoading;

/** View binding of the RSS source debug screen (activity_rss_source_debug). */
public final class RssSourceDebugBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final NoChildScrollNestedScrollView help;
    public final RecyclerView recyclerView;
    public final RotateLoading rotateLoading;
    public final TextView textContent;
    public final TextView textFl;
    public final TextView textMy;
    public final TextView textXt;
    public final TitleBar titleBar;

    /**
     * textContent, textFl, textMy and textXt are all TextViews, so their order in the call decides
     * which field gets which view. A mix-up compiles without error.
     */
    public RssSourceDebugBinding(ConstraintLayout rootView, NoChildScrollNestedScrollView help, RecyclerView recyclerView, RotateLoading rotateLoading, TextView textContent, TextView textFl, TextView textMy, TextView textXt, TitleBar titleBar) {
        this.rootView = rootView;
        this.help = help;
        this.recyclerView = recyclerView;
        this.rotateLoading = rotateLoading;
        this.textContent = textContent;
        this.textFl = textFl;
        this.textMy = textMy;
        this.textXt = textXt;
        this.titleBar = titleBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
