/*
 * Inflates one row of the source-switch list and holds its three icons, five text views and
 * selection background as public final fields. inflate finds the nine children in a fixed order
 * and stops at the first one that is absent. In that case it logs the missing view's full resource
 * name and returns null instead of throwing. The root is cast to ConstraintLayout, so the layout's
 * root must be one or the cast throws ClassCastException.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.legado.app.release.R;

import util.AppLog;
import androidx.viewbinding.ViewBindings;

/**
 * 换源列表每一项的视图绑定类。
 */
public final class ChangeSourceItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView ivBad;
    public final AppCompatImageView ivChecked;
    public final AppCompatImageView ivGood;
    public final TextView tvAuthor;
    public final TextView tvCurrentChapterWordCount;
    public final TextView tvLast;
    public final TextView tvOrigin;
    public final TextView tvRespondTime;
    public final View viewSelectedBackground;

    public ChangeSourceItemBinding(ConstraintLayout rootView, AppCompatImageView ivBad, AppCompatImageView ivChecked, AppCompatImageView ivGood, TextView tvAuthor, TextView tvCurrentChapterWordCount, TextView tvLast, TextView tvOrigin, TextView tvRespondTime, View viewSelectedBackground) {
        this.rootView = rootView;
        this.ivBad = ivBad;
        this.ivChecked = ivChecked;
        this.ivGood = ivGood;
        this.tvAuthor = tvAuthor;
        this.tvCurrentChapterWordCount = tvCurrentChapterWordCount;
        this.tvLast = tvLast;
        this.tvOrigin = tvOrigin;
        this.tvRespondTime = tvRespondTime;
        this.viewSelectedBackground = viewSelectedBackground;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * With attachToRoot false the row is not added to parent; parent is used only to build its
     * layout params, as a list adapter needs.
     */
    public static ChangeSourceItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_change_source, parent, false);
        // Set before every lookup so that, after a break, it names the view that was not found.
        int id;
        // Every failed lookup breaks out of this labeled block to the shared error path below,
        // skipping the constructor.
        missingId:
        {
            id = R.id.iv_bad;
            AppCompatImageView ivBad = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (ivBad == null) break missingId;

            id = R.id.iv_checked;
            AppCompatImageView ivChecked = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (ivChecked == null) break missingId;

            id = R.id.iv_good;
            AppCompatImageView ivGood = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (ivGood == null) break missingId;

            id = R.id.tv_author;
            TextView tvAuthor = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvAuthor == null) break missingId;

            id = R.id.tv_current_chapter_word_count;
            TextView tvCurrentChapterWordCount = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvCurrentChapterWordCount == null) break missingId;

            id = R.id.tv_last;
            TextView tvLast = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvLast == null) break missingId;

            id = R.id.tv_origin;
            TextView tvOrigin = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvOrigin == null) break missingId;

            id = R.id.tv_respond_time;
            TextView tvRespondTime = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvRespondTime == null) break missingId;

            id = R.id.view_selected_background;
            // No cast here: the selected background is kept as a plain View, so any view type with
            // this ID is accepted.
            View viewSelectedBackground = ViewBindings.findChildViewById(root, id);
            if (viewSelectedBackground == null) break missingId;

            // Reached only when all nine lookups succeeded.
            return new ChangeSourceItemBinding((ConstraintLayout) root, ivBad, ivChecked, ivGood, tvAuthor, tvCurrentChapterWordCount, tvLast, tvOrigin, tvRespondTime, viewSelectedBackground);
        }
        // getResourceName gives the package-qualified name, so the log reads like
        // package:id/iv_good when the third lookup fails.
        String missingId = root.getResources().getResourceName(id);
        AppLog.logError("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
