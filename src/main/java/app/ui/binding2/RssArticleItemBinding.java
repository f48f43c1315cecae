/*
 * Inflates one article row of a feed list and binds its image, publish date and title under a
 * ConstraintLayout root. inflate checks the three children in order and, if one is absent, logs
 * its resource name and returns null instead of a binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.legado.app.release.R;

import util.AppLog;
import androidx.viewbinding.ViewBindings;

/**
 * 订阅文章条目的视图绑定类。
 * 管理文章列表中每一项的视图。
 */
public final class RssArticleItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imageView;
    public final TextView tvPubDate;
    public final TextView tvTitle;

    public RssArticleItemBinding(ConstraintLayout rootView, ImageView imageView, TextView tvPubDate, TextView tvTitle) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.tvPubDate = tvPubDate;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static RssArticleItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // parent gives layout params only; attachToRoot is false.
        View root = inflater.inflate(R.layout.item_rss_article, parent, false);
        // Holds the ID last looked up, so a break leaves it naming the missing view: if image_view
        // and tv_pub_date are found but tv_title is not, tv_title is logged.
        int id;
        missingId:
        {
            id = R.id.image_view;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, id);
            if (imageView == null) break missingId;

            id = R.id.tv_pub_date;
            TextView tvPubDate = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvPubDate == null) break missingId;

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) break missingId;

            // The cast requires the layout's root to be a ConstraintLayout.
            return new RssArticleItemBinding((ConstraintLayout) root, imageView, tvPubDate, tvTitle);
        }
        String missingId = root.getResources().getResourceName(id);
        AppLog.logError("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
