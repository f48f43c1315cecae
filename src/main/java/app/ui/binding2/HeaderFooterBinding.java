/*
 * Holds a close icon, a content layout and nine TextViews named for a three by three grid, with
 * top, middle and bottom rows each having left, center and right cells. The caller passes them all
 * in, and getRoot returns the outer LinearLayout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/fragment_header_footer. */
public final class HeaderFooterBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivClose;
    /**
     * A second LinearLayout inside the tree, separate from rootView; getRoot never returns it.
     */
    public final LinearLayout contentLayout;
    public final TextView tvBottomCenter;
    public final TextView tvBottomLeft;
    public final TextView tvBottomRight;
    public final TextView tvMiddleCenter;
    public final TextView tvMiddleLeft;
    public final TextView tvMiddleRight;
    public final TextView tvTopCenter;
    public final TextView tvTopLeft;
    public final TextView tvTopRight;

    /**
     * All nine cell arguments are TextViews, so passing them in the wrong order still compiles and
     * binds a field to the wrong cell.
     */
    public HeaderFooterBinding(LinearLayout rootView, ImageView ivClose, LinearLayout contentLayout, TextView tvBottomCenter, TextView tvBottomLeft, TextView tvBottomRight, TextView tvMiddleCenter, TextView tvMiddleLeft, TextView tvMiddleRight, TextView tvTopCenter, TextView tvTopLeft, TextView tvTopRight) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.contentLayout = contentLayout;
        this.tvBottomCenter = tvBottomCenter;
        this.tvBottomLeft = tvBottomLeft;
        this.tvBottomRight = tvBottomRight;
        this.tvMiddleCenter = tvMiddleCenter;
        this.tvMiddleLeft = tvMiddleLeft;
        this.tvMiddleRight = tvMiddleRight;
        this.tvTopCenter = tvTopCenter;
        this.tvTopLeft = tvTopLeft;
        this.tvTopRight = tvTopRight;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
