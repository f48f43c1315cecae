/*
 * Keeps one review row's views in public final fields, filled once by the constructor and read
 * directly by whoever binds data to the row. getRoot exposes the top LinearLayout so the row can
 * be attached as a whole. No view is created or looked up here.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

/** The views of a review row (item_review_comment); ReviewCommentAdapter looks them up. */
public final class ReviewCommentHolder implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivAvatar;
    public final ImageView ivLike;
    public final ImageView ivMedia;
    public final FlexboxLayout llBadges;
    public final LinearLayout llContentCard;
    public final LinearLayout llLikeArea;
    /**
     * A separate field from rootView even though both are LinearLayout. getRoot uses rootView,
     * never this one.
     */
    public final LinearLayout rootLayout;
    public final TextView tvAudio;
    public final TextView tvContent;
    public final TextView tvLikeCount;
    public final TextView tvName;
    public final TextView tvTime;

    /**
     * Parameters are positional and many share a type: three ImageViews, three LinearLayouts and
     * five TextViews. Two of the same type given in the wrong order compile but bind swapped
     * views.
     */
    public ReviewCommentHolder(LinearLayout rootView, ImageView ivAvatar, ImageView ivLike, ImageView ivMedia,
            FlexboxLayout llBadges, LinearLayout llContentCard, LinearLayout llLikeArea, LinearLayout rootLayout,
            TextView tvAudio, TextView tvContent, TextView tvLikeCount, TextView tvName, TextView tvTime) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivLike = ivLike;
        this.ivMedia = ivMedia;
        this.llBadges = llBadges;
        this.llContentCard = llContentCard;
        this.llLikeArea = llLikeArea;
        this.rootLayout = rootLayout;
        this.tvAudio = tvAudio;
        this.tvContent = tvContent;
        this.tvLikeCount = tvLikeCount;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
