/*
 * Holds a LinearLayout section and a summary TextView under a root LinearLayout, which getRoot
 * returns.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of the about screen (activity_about). */
public final class TitleBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout llAbout;
    public final TextView summaryView;

    /**
     * rootView and llAbout are both LinearLayout, so position alone tells them apart.
     */
    public TitleBinding(LinearLayout rootView, LinearLayout llAbout, TextView summaryView) {
        this.rootView = rootView;
        this.llAbout = llAbout;
        this.summaryView = summaryView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
