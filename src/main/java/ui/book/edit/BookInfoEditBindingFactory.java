/*
 * Supplies one of several objects for the book-info edit activity when invoked, and the type
 * number fixed at construction picks which one. For type 0 it inflates the edit layout and looks
 * up each required child view in a fixed order. It then wraps the root and the found views in a
 * binding. The first child that cannot be found stops the chain, is logged by resource name, and
 * makes invoke return null. Nothing is cached here, so each type-0 call builds a new view tree.
 */
package ui.book.edit;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;

import app.ui.binding2.ActivityBookInfoEditBinding;

import com.legado.app.release.R;

import androidx.viewbinding.ViewBindings;

import io.legado.app.lib.theme.view.ThemeEditText;
import io.legado.app.ui.book.info.edit.BookInfoEditActivity;
import io.legado.app.ui.widget.TitleBar;
import io.legado.app.ui.widget.image.CoverImageView;
import io.legado.app.ui.widget.text.StrokeTextView;
import io.legado.app.ui.widget.text.TextInputLayout;

import util.AppLog;

import kotlin.jvm.functions.Function0;

/**
 * Type 0 inflates and binds activity_book_info_edit. Types 1 and 2 and any other value return the
 * activity's getDefaultViewModelProviderFactory(), getViewModelStore() and
 * getDefaultViewModelCreationExtras().
 */
public final class BookInfoEditBindingFactory implements Function0 {

    /**
     * Never changes after construction, so every invoke on one instance returns the same kind of
     * object; negative values fall to the default branch just like values above 2.
     */
    public final int type;
    /**
     * Source of the layout inflater for type 0 and of the view-model objects for the other types;
     * every branch dereferences it, so a null activity fails on invoke rather than at
     * construction.
     */
    public final BookInfoEditActivity activity;

    public BookInfoEditBindingFactory(BookInfoEditActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * Calling this twice with type 0 yields two unrelated bindings over two separately inflated
     * view trees.
     */
    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                LayoutInflater inflater = this.activity.getLayoutInflater();
                // Throws NullPointerException here if the activity returns no inflater, before any
                // inflation starts.
                inflater.getClass();
                // A null parent with attachToRoot false returns the layout's root unattached and
                // without layout params from any parent.
                View view = inflater.inflate(R.layout.activity_book_info_edit, null, false);
                // id always holds the ID being checked, so the failure message can name the first
                // view that is missing.
                int id = R.id.iv_cover;
                // Each lookup runs only if the previous one succeeded, so views are checked
                // strictly in this order and the first miss skips all later checks.
                CoverImageView ivCover = (CoverImageView) ViewBindings.findChildViewById(view, R.id.iv_cover);
                if (ivCover != null) {
                    id = R.id.sp_type;
                    AppCompatSpinner spType = (AppCompatSpinner) ViewBindings.findChildViewById(view, R.id.sp_type);
                    if (spType != null) {
                        id = R.id.tie_book_author;
                        ThemeEditText tieBookAuthor = (ThemeEditText) ViewBindings.findChildViewById(view, R.id.tie_book_author);
                        if (tieBookAuthor != null) {
                            id = R.id.tie_book_intro;
                            ThemeEditText tieBookIntro = (ThemeEditText) ViewBindings.findChildViewById(view, R.id.tie_book_intro);
                            if (tieBookIntro != null) {
                                id = R.id.tie_book_name;
                                ThemeEditText tieBookName = (ThemeEditText) ViewBindings.findChildViewById(view, R.id.tie_book_name);
                                if (tieBookName != null) {
                                    id = R.id.tie_cover_url;
                                    ThemeEditText tieCoverUrl = (ThemeEditText) ViewBindings.findChildViewById(view, R.id.tie_cover_url);
                                    if (tieCoverUrl != null) {
                                        id = R.id.til_book_author;
                                        // The wrapper layouts are required as well, so a layout
                                        // that lacks them fails here even if every edit field
                                        // exists.
                                        TextInputLayout tilBookAuthor = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.til_book_author);
                                        if (tilBookAuthor != null) {
                                            id = R.id.til_book_jj;
                                            TextInputLayout tilBookJj = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.til_book_jj);
                                            if (tilBookJj != null) {
                                                id = R.id.til_book_name;
                                                TextInputLayout tilBookName = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.til_book_name);
                                                if (tilBookName != null) {
                                                    id = R.id.til_cover_url;
                                                    TextInputLayout tilCoverUrl = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.til_cover_url);
                                                    if (tilCoverUrl != null) {
                                                        id = R.id.title_bar;
                                                        TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(view, R.id.title_bar);
                                                        if (titleBar != null) {
                                                            id = R.id.tv_change_cover;
                                                            StrokeTextView tvChangeCover = (StrokeTextView) ViewBindings.findChildViewById(view, R.id.tv_change_cover);
                                                            if (tvChangeCover != null) {
                                                                id = R.id.tv_refresh_cover;
                                                                StrokeTextView tvRefreshCover = (StrokeTextView) ViewBindings.findChildViewById(view, R.id.tv_refresh_cover);
                                                                if (tvRefreshCover != null) {
                                                                    id = R.id.tv_select_cover;
                                                                    StrokeTextView tvSelectCover = (StrokeTextView) ViewBindings.findChildViewById(view, R.id.tv_select_cover);
                                                                    if (tvSelectCover != null) {
                                                                        // The cast assumes the layout's root is a
                                                                        // LinearLayout; any other root type throws
                                                                        // ClassCastException instead of reaching the log
                                                                        // below.
                                                                        return new ActivityBookInfoEditBinding((LinearLayout) view, ivCover, spType, tieBookAuthor, tieBookIntro, tieBookName, tieCoverUrl, tvChangeCover, tvRefreshCover, tvSelectCover);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null, and id then holds that view's ID. For
                // example, if tie_book_intro is absent, id was set to it just before its lookup,
                // and getResourceName turns it into a package:id/tie_book_intro style name.
                AppLog.logError("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                // A missing view yields null rather than an exception, so callers must check the
                // result before using it as a binding.
                return null;
            case 1:
                // Read from the activity at call time, not at construction, so it reflects
                // whatever the activity provides when invoked.
                return this.activity.getDefaultViewModelProviderFactory();
            case 2:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
