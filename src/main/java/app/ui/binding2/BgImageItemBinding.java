/*
 * Inflates one background-image list row and collects its image and name views into final fields.
 * inflate looks up each child in turn and returns a binding only when all of them are found.
 * Otherwise it logs the first missing view's resource name and returns null, so callers must check
 * for null.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.legado.app.release.R;

import util.AppLog;
import androidx.viewbinding.ViewBindings;

/**
 * 背景图片项的视图绑定类。
 * 管理可用背景图片列表的视图。
 */
public final class BgImageItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivBg;
    public final TextView tvName;

    public BgImageItemBinding(LinearLayout rootView, ImageView ivBg, TextView tvName) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.tvName = tvName;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * parent only supplies layout params: attachToRoot is false, so the caller adds the row
     * itself.
     */
    public static BgImageItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_bg_image, parent, false);
        int id;
        missingId:
        {
            id = R.id.iv_bg;
            ImageView ivBg = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivBg == null) break missingId;

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvName == null) break missingId;

            return new BgImageItemBinding((LinearLayout) root, ivBg, tvName);
        }
        // id still holds the ID tried last, so if iv_bg is found but tv_name is not, the log names
        // tv_name.
        String missingId = root.getResources().getResourceName(id);
        AppLog.logError("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
