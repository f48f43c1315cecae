/*
 * Inflates a list row whose whole layout is one TextView, so no child lookup is done and the root
 * is bound as both fields.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.legado.app.release.R;

import util.AppLog;

/**
 * 带有圆角效果的文本列表项的视图绑定类。
 */
public final class FilletTextItemBinding implements ViewBinding {
    public final TextView rootView;
    public final TextView textView;

    public FilletTextItemBinding(TextView rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static FilletTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_fillet_text, parent, false);
        if (rootView == null) {
            AppLog.logError("rootView");
            return null;
        }
        // Both arguments are the same object; the cast throws ClassCastException if the layout's
        // root is not a TextView.
        return new FilletTextItemBinding((TextView) rootView, (TextView) rootView);
    }
}
