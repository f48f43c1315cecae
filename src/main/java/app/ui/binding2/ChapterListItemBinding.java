/*
 * Inflates one chapter-list row and exposes its checkbox, action frame, three icons and three text
 * views as final fields. inflate checks nine child IDs in order, including a constraint barrier
 * that it requires but does not keep. It returns null after logging when any one of them is
 * missing. The root ConstraintLayout is stored twice, as rootView and as contentLayout, so both
 * fields point at the same object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.legado.app.release.R;

import io.legado.app.lib.theme.view.ThemeCheckBox;
import util.AppLog;
import androidx.viewbinding.ViewBindings;

/**
 * 章节列表项的视图绑定类。
 * 管理单个章节条目的视图组件。
 */
public final class ChapterListItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ThemeCheckBox cbSelected;
    public final FrameLayout endActions;
    public final ImageView ivChecked;
    public final ImageView ivLocked;
    public final ImageView ivVolumeArrow;
    /**
     * Same object as rootView; inflate passes the root for both parameters.
     */
    public final ConstraintLayout contentLayout;
    public final TextView tvChapterName;
    public final TextView tvTag;
    public final TextView tvWordCount;

    public ChapterListItemBinding(ConstraintLayout rootView, ThemeCheckBox cbSelected, FrameLayout endActions, ImageView ivChecked, ImageView ivLocked, ImageView ivVolumeArrow, ConstraintLayout contentLayout, TextView tvChapterName, TextView tvTag, TextView tvWordCount) {
        this.rootView = rootView;
        this.cbSelected = cbSelected;
        this.endActions = endActions;
        this.ivChecked = ivChecked;
        this.ivLocked = ivLocked;
        this.ivVolumeArrow = ivVolumeArrow;
        this.contentLayout = contentLayout;
        this.tvChapterName = tvChapterName;
        this.tvTag = tvTag;
        this.tvWordCount = tvWordCount;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Callers get null rather than an exception when a child ID is absent, so they must check the
     * result before use.
     */
    public static ChapterListItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_chapter_list, parent, false);
        int id;
        missingId:
        {
            // The barrier is looked up first; if it is absent the binding fails just as it would
            // for a stored view, and the log names barrier.
            id = R.id.barrier;
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(root, id);
            if (barrier == null) break missingId;

            id = R.id.cb_selected;
            ThemeCheckBox cbSelected = (ThemeCheckBox) ViewBindings.findChildViewById(root, id);
            if (cbSelected == null) break missingId;

            id = R.id.end_actions;
            FrameLayout endActions = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (endActions == null) break missingId;

            id = R.id.iv_checked;
            ImageView ivChecked = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivChecked == null) break missingId;

            id = R.id.iv_locked;
            ImageView ivLocked = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivLocked == null) break missingId;

            id = R.id.iv_volume_arrow;
            ImageView ivVolumeArrow = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivVolumeArrow == null) break missingId;

            // No lookup: the row's root doubles as the content layout, so the cast throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            ConstraintLayout contentLayout = (ConstraintLayout) root;

            id = R.id.tv_chapter_name;
            TextView tvChapterName = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvChapterName == null) break missingId;

            id = R.id.tv_tag;
            TextView tvTag = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvTag == null) break missingId;

            id = R.id.tv_word_count;
            TextView tvWordCount = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvWordCount == null) break missingId;

            // contentLayout is the root itself, which is why it fills both the first and the
            // seventh arguments.
            return new ChapterListItemBinding(contentLayout, cbSelected, endActions, ivChecked, ivLocked, ivVolumeArrow, contentLayout, tvChapterName, tvTag, tvWordCount);
        }
        // Example: if tv_tag is the first missing view, id was last set to R.id.tv_tag, and that
        // name is logged.
        String missingId = root.getResources().getResourceName(id);
        AppLog.logError("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
