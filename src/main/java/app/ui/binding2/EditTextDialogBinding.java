/*
 * Shared binding for several layouts: a container root, one content view, and a layoutType that
 * picks how getRoot casts the container. inflate builds type 1 from the edit-text dialog, with its
 * auto-complete field as content, and returns null after logging if that field is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.legado.app.release.R;

import io.legado.app.ui.widget.text.AutoCompleteTextView;
import util.AppLog;
import androidx.viewbinding.ViewBindings;

/**
 * 编辑文本对话框等多个布局共用的视图绑定类。
 */
public final class EditTextDialogBinding implements ViewBinding {
    public final int layoutType;
    public final ViewGroup container;
    public final View content;

    public EditTextDialogBinding(int layoutType, View content, ViewGroup container) {
        this.layoutType = layoutType;
        this.container = container;
        this.content = content;
    }

    // 多个布局共用此类，按布局类型返回根视图
    @Override
    public final View getRoot() {
        // Types 0 and 1 expect a NestedScrollView, 3 a FrameLayout, 2 and 4 to 6 a LinearLayout,
        // and any other value a RecyclerView; a mismatch throws ClassCastException.
        switch (layoutType) {
            case 1:
                return (NestedScrollView) container;
            case 0:
                return (NestedScrollView) container;
            case 3:
                return (FrameLayout) container;
            case 4:
                return (LinearLayout) container;
            case 5:
                return (LinearLayout) container;
            case 6:
                return (LinearLayout) container;
            case 2:
                return (LinearLayout) container;
            default:
                return (RecyclerView) container;
        }
    }


    /**
     * Argument order differs from the other constructor; the hint text view becomes content.
     */
    public EditTextDialogBinding(ViewGroup container, TextView dialogEditViewHint, ViewGroup dialogEditViewContents, int layoutType) {
        this.layoutType = layoutType;
        this.container = container;
        this.content = dialogEditViewHint;
    }

    public static EditTextDialogBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_edit_text, null, false);
        int id;
        missingId:
        {
            // Only one child is required, so the single lookup either returns at once or falls
            // through to the break.
            id = R.id.edit_view;
            AutoCompleteTextView editView = (AutoCompleteTextView) ViewBindings.findChildViewById(root, id);
            if (editView != null) {
                // The dialog root is cast to NestedScrollView, matching getRoot's cast for type 1.
                return new EditTextDialogBinding(1, editView, (NestedScrollView) root);
            }
            break missingId;
        }
        String missingId = root.getResources().getResourceName(id);
        AppLog.logError("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
