/*
 * Holds one skin row's views, a checked icon, a card, a preview area and a name, and getRoot
 * returns the FrameLayout root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of a bottom-bar skin row (item_bottom_bar_skin); its adapter looks the views up. */
public final class ItemBottomBarSkinBinding implements ViewBinding {
    /**
     * Named root, not rootView; getRoot returns it.
     */
    public final FrameLayout root;
    public final ImageView ivChecked;
    public final LinearLayout llCard;
    public final LinearLayout llPreview;
    public final TextView tvName;

    /**
     * Stores the five views exactly as passed, with no lookup or check.
     */
    public ItemBottomBarSkinBinding(FrameLayout root, ImageView ivChecked, LinearLayout llCard,
            LinearLayout llPreview, TextView tvName) {
        this.root = root;
        this.ivChecked = ivChecked;
        this.llCard = llCard;
        this.llPreview = llPreview;
        this.tvName = tvName;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
