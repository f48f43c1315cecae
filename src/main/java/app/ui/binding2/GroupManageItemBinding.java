/*
 * Inflates one group-management row holding three text views, for delete, edit and the group
 * itself, under a LinearLayout root. inflate looks them up in order; if any is absent, it logs the
 * first missing view's resource name and returns null.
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
 * 分组管理列表项的视图绑定类。
 */
public final class GroupManageItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvDel;
    public final TextView tvEdit;
    public final TextView tvGroup;

    public GroupManageItemBinding(LinearLayout rootView, TextView tvDel, TextView tvEdit, TextView tvGroup) {
        this.rootView = rootView;
        this.tvDel = tvDel;
        this.tvEdit = tvEdit;
        this.tvGroup = tvGroup;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static GroupManageItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_group_manage, parent, false);
        // Updated before each lookup so the error path names the view that failed, for example
        // tv_edit when tv_del was found but tv_edit was not.
        int id;
        missingId:
        {
            id = R.id.tv_del;
            TextView tvDel = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvDel == null) break missingId;

            id = R.id.tv_edit;
            TextView tvEdit = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvEdit == null) break missingId;

            id = R.id.tv_group;
            TextView tvGroup = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvGroup == null) break missingId;

            // Reached only when all three lookups succeeded; the cast needs a LinearLayout root.
            return new GroupManageItemBinding((LinearLayout) root, tvDel, tvEdit, tvGroup);
        }
        String missingId = root.getResources().getResourceName(id);
        AppLog.logError("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
