/*
 * Inflates a list row whose root FrameLayout holds a single themed checkbox, and returns null
 * after logging the resource name if the checkbox is missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.legado.app.release.R;

import io.legado.app.lib.theme.view.ThemeCheckBox;
import util.AppLog;
import androidx.viewbinding.ViewBindings;

/**
 * 复选框列表项的视图绑定类。
 */
public final class CheckBoxItemBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ThemeCheckBox checkBox;

    public CheckBoxItemBinding(FrameLayout rootView, ThemeCheckBox checkBox) {
        this.rootView = rootView;
        this.checkBox = checkBox;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static CheckBoxItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_check_box, parent, false);
        // With only one required child no labeled block is needed; the ID is used directly in both
        // the lookup and the error message.
        ThemeCheckBox checkBox = (ThemeCheckBox) ViewBindings.findChildViewById(root, R.id.check_box);
        if (checkBox != null) {
            // The cast requires the layout's root to be a FrameLayout.
            return new CheckBoxItemBinding((FrameLayout) root, checkBox);
        }
        String missingId = root.getResources().getResourceName(R.id.check_box);
        AppLog.logError("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
