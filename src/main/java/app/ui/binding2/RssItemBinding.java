/*
 * Inflates one feed-source row and binds its rounded icon and name text under a ConstraintLayout
 * root, returning null after logging when either child is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.legado.app.release.R;

import io.legado.app.ui.widget.image.FilletImageView;
import util.AppLog;
import androidx.viewbinding.ViewBindings;

/**
 * RSS源条目的视图绑定类。
 */
public final class RssItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FilletImageView ivIcon;
    public final TextView tvName;

    public RssItemBinding(ConstraintLayout rootView, FilletImageView ivIcon, TextView tvName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static RssItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_rss, parent, false);
        int id;
        // A failed lookup breaks out of this block, skipping the constructor and landing on the
        // shared error path.
        missingId:
        {
            id = R.id.iv_icon;
            FilletImageView ivIcon = (FilletImageView) ViewBindings.findChildViewById(root, id);
            if (ivIcon == null) break missingId;

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(root, id);
            // If only tv_name is missing, id now holds R.id.tv_name and that is the name logged.
            if (tvName == null) break missingId;

            // The cast fails with ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new RssItemBinding((ConstraintLayout) root, ivIcon, tvName);
        }
        String missingId = root.getResources().getResourceName(id);
        AppLog.logError("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
