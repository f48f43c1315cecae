/*
 * One binding type serves more than one layout: a root view plus two child references, with
 * layoutType recording which layout built it. inflate builds type 0 from a dialog holding two edit
 * fields, and bind builds type 4 around an existing load-more view. getRoot casts root according
 * to that type. Both factories log the first missing child's resource name and return null.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.legado.app.release.R;

import io.legado.app.lib.theme.view.ThemeEditText;
import io.legado.app.ui.widget.anima.RotateLoading;
import io.legado.app.ui.widget.recycler.LoadMoreView;
import util.AppLog;
import androidx.viewbinding.ViewBindings;

/**
 * 下载选择对话框、加载更多视图等多个布局共用的视图绑定类。
 */
public final class DownloadChoiceBinding implements ViewBinding {

    /**
     * Chooses the cast in getRoot: 0, 1, 2 and unknown values expect a LinearLayout, 3 a
     * NestedScrollView, and 4 no cast.
     */
    public final int layoutType;
    public final View root;
    /**
     * Holds the end edit field for the dialog layouts and the rotating loader for type 4.
     */
    public final View secondView;
    public final TextView textView;

    // 多个布局共用此类，按布局类型返回根视图
    @Override
    public final View getRoot() {
        // A root whose class does not match its type's cast throws ClassCastException here; type 4
        // returns root unchanged, so a load-more view of any class passes.
        switch (layoutType) {
            case 0:
                return (LinearLayout) root;
            case 1:
                return (LinearLayout) root;
            case 2:
                return (LinearLayout) root;
            case 3:
                return (NestedScrollView) root;
            case 4:
                return root;
            default:
                return (LinearLayout) root;
        }
    }


    public DownloadChoiceBinding(LinearLayout root, LinearLayout layout, ThemeEditText editEnd, ThemeEditText editStart, TextView dialogEditViewHint, TextView secondHint) {
        // Fixes layoutType at 2 and keeps editEnd as secondView and editStart as textView.
        layoutType = 2;
        this.root = root;
        this.secondView = editEnd;
        this.textView = editStart;
    }

    public static DownloadChoiceBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root gets no parent layout params and stays detached.
        View root = inflater.inflate(R.layout.dialog_download_choice, null, false);
        int id;
        missingId:
        {
            id = R.id.edit_end;
            EditText editEnd = (EditText) ViewBindings.findChildViewById(root, id);
            if (editEnd == null) break missingId;

            id = R.id.edit_start;
            EditText editStart = (EditText) ViewBindings.findChildViewById(root, id);
            if (editStart == null) break missingId;

            // Type 0: the start field lands in textView and the end field in secondView.
            return new DownloadChoiceBinding((LinearLayout) root, editEnd, editStart, 0);
        }
        String missingId = root.getResources().getResourceName(id);
        AppLog.logError("Missing required view with ID: ".concat(missingId));
        return null;
    }

    public DownloadChoiceBinding(View root, View secondView, TextView textView, int layoutType) {
        this.layoutType = layoutType;
        this.root = root;
        this.secondView = secondView;
        this.textView = textView;
    }

    public static DownloadChoiceBinding bind(LoadMoreView root) {
        int id;
        missingId:
        {
            // id is assigned inside the call so the error path can still name whichever lookup
            // failed.
            RotateLoading loading = (RotateLoading) ViewBindings.findChildViewById(root, id = R.id.rotate_loading);
            if (loading == null) break missingId;
            TextView textView = (TextView) ViewBindings.findChildViewById(root, id = R.id.tv_text);
            if (textView == null) break missingId;

            return new DownloadChoiceBinding(
                    root,
                    loading,
                    textView, 4
            );
        }

        String missingId = root.getResources()
                .getResourceName(id);
        AppLog.logError("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
