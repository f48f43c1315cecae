/*
 * Inflates one search-result row and binds its nine child views under a ConstraintLayout root: a
 * count badge, the cover, two round status icons, a label bar and four text views. inflate checks
 * the children in a fixed order and stops at the first one not found. It then logs that view's
 * full resource name and returns null, so an adapter using it must handle a null result.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.legado.app.release.R;

import io.legado.app.ui.widget.LabelsBar;
import io.legado.app.ui.widget.image.CircleImageView;
import io.legado.app.ui.widget.image.CoverImageView;
import io.legado.app.ui.widget.text.BadgeView;
import util.AppLog;
import androidx.viewbinding.ViewBindings;

/**
 * 搜索结果条目的视图绑定类。
 * 管理搜索结果列表中每个条目的视图组件，包括书籍封面、标题和其状态指示器。
 */
public final class SearchItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final BadgeView bvOriginCount;
    public final CoverImageView ivCover;
    public final CircleImageView ivInBookshelf;
    public final CircleImageView ivReadRecord;
    public final LabelsBar llKind;
    public final TextView tvAuthor;
    public final TextView tvIntroduce;
    public final TextView tvLasted;
    public final TextView tvName;

    public SearchItemBinding(ConstraintLayout rootView, BadgeView bvOriginCount, CoverImageView ivCover, CircleImageView ivInBookshelf, CircleImageView ivReadRecord, LabelsBar llKind, TextView tvAuthor, TextView tvIntroduce, TextView tvLasted, TextView tvName) {
        this.rootView = rootView;
        this.bvOriginCount = bvOriginCount;
        this.ivCover = ivCover;
        this.ivInBookshelf = ivInBookshelf;
        this.ivReadRecord = ivReadRecord;
        this.llKind = llKind;
        this.tvAuthor = tvAuthor;
        this.tvIntroduce = tvIntroduce;
        this.tvLasted = tvLasted;
        this.tvName = tvName;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * attachToRoot is false, so parent only shapes the layout params and the caller attaches the
     * row.
     */
    public static SearchItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_search, parent, false);
        // Reassigned before each of the nine lookups; after a break it still identifies the view
        // that failed.
        int id;
        missingId:
        {
            // Lookup order decides what is logged when several views are missing: only the first
            // absent one in this sequence is reported.
            id = R.id.bv_originCount;
            BadgeView bvOriginCount = (BadgeView) ViewBindings.findChildViewById(root, id);
            if (bvOriginCount == null) break missingId;

            id = R.id.iv_cover;
            CoverImageView ivCover = (CoverImageView) ViewBindings.findChildViewById(root, id);
            if (ivCover == null) break missingId;

            id = R.id.iv_in_bookshelf;
            CircleImageView ivInBookshelf = (CircleImageView) ViewBindings.findChildViewById(root, id);
            if (ivInBookshelf == null) break missingId;

            id = R.id.iv_read_record;
            CircleImageView ivReadRecord = (CircleImageView) ViewBindings.findChildViewById(root, id);
            if (ivReadRecord == null) break missingId;

            id = R.id.ll_kind;
            LabelsBar llKind = (LabelsBar) ViewBindings.findChildViewById(root, id);
            if (llKind == null) break missingId;

            id = R.id.tv_author;
            TextView tvAuthor = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvAuthor == null) break missingId;

            id = R.id.tv_introduce;
            TextView tvIntroduce = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvIntroduce == null) break missingId;

            id = R.id.tv_lasted;
            TextView tvLasted = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvLasted == null) break missingId;

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvName == null) break missingId;

            // All nine children were found; the root cast throws ClassCastException if the layout
            // root is not a ConstraintLayout.
            return new SearchItemBinding((ConstraintLayout) root, bvOriginCount, ivCover, ivInBookshelf, ivReadRecord, llKind, tvAuthor, tvIntroduce, tvLasted, tvName);
        }
        // For example, if tv_introduce is missing, the log shows its package-qualified name, such
        // as package:id/tv_introduce.
        String missingId = root.getResources().getResourceName(id);
        AppLog.logError("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
