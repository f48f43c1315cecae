/*
 * Inflates a one-line text row and binds its single text view under a LinearLayout root; a missing
 * text view is logged by resource name and yields null.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.legado.app.release.R;

import util.AppLog;
import androidx.viewbinding.ViewBindings;

/**
 * 单行文本列表项的视图绑定类。
 * 管理显示单行文本内容的简单文本条目视图。
 */
public final class OneLineTextItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView textView;

    public OneLineTextItemBinding(LinearLayout rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static OneLineTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // parent only supplies layout params; the row is not attached to it.
        View root = inflater.inflate(R.layout.item_1line_text, parent, false);
        TextView textView = (TextView) ViewBindings.findChildViewById(root, R.id.text_view);
        if (textView != null) {
            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new OneLineTextItemBinding((LinearLayout) root, textView);
        }
        String missingId = root.getResources().getResourceName(R.id.text_view);
        AppLog.logError("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
