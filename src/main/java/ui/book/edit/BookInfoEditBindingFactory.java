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

    public final int type;
    public final BookInfoEditActivity activity;

    public BookInfoEditBindingFactory(BookInfoEditActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                BookInfoEditActivity activity = this.activity;
                LayoutInflater inflater = activity.getLayoutInflater();
                inflater.getClass();
                // Inflated with no parent, so the root is unattached until the caller sets it as
                // content. The root must be a LinearLayout for the cast at the end.
                View view = inflater.inflate(R.layout.activity_book_info_edit, null, false);
                // i always holds the ID being checked, so the failure message can name the first
                // view that is missing.
                int i = R.id.iv_cover;
                // Each required view is checked in this order. A null result at any step skips the
                // remaining checks and goes to the failure path.
                CoverImageView ivCover = (CoverImageView) ViewBindings.findChildViewById(view, R.id.iv_cover);
                if (ivCover != null) {
                    i = R.id.sp_type;
                    AppCompatSpinner spType = (AppCompatSpinner) ViewBindings.findChildViewById(view, R.id.sp_type);
                    if (spType != null) {
                        i = R.id.tie_book_author;
                        ThemeEditText tieBookAuthor = (ThemeEditText) ViewBindings.findChildViewById(view, R.id.tie_book_author);
                        if (tieBookAuthor != null) {
                            i = R.id.tie_book_intro;
                            ThemeEditText tieBookIntro = (ThemeEditText) ViewBindings.findChildViewById(view, R.id.tie_book_intro);
                            if (tieBookIntro != null) {
                                i = R.id.tie_book_name;
                                ThemeEditText tieBookName = (ThemeEditText) ViewBindings.findChildViewById(view, R.id.tie_book_name);
                                if (tieBookName != null) {
                                    i = R.id.tie_cover_url;
                                    ThemeEditText tieCoverUrl = (ThemeEditText) ViewBindings.findChildViewById(view, R.id.tie_cover_url);
                                    if (tieCoverUrl != null) {
                                        i = R.id.til_book_author;
                                        TextInputLayout tilBookAuthor = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.til_book_author);
                                        if (tilBookAuthor != null) {
                                            i = R.id.til_book_jj;
                                            TextInputLayout tilBookJj = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.til_book_jj);
                                            if (tilBookJj != null) {
                                                i = R.id.til_book_name;
                                                TextInputLayout tilBookName = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.til_book_name);
                                                if (tilBookName != null) {
                                                    i = R.id.til_cover_url;
                                                    TextInputLayout tilCoverUrl = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.til_cover_url);
                                                    if (tilCoverUrl != null) {
                                                        i = R.id.title_bar;
                                                        TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(view, R.id.title_bar);
                                                        if (titleBar != null) {
                                                            i = R.id.tv_change_cover;
                                                            StrokeTextView tvChange = (StrokeTextView) ViewBindings.findChildViewById(view, R.id.tv_change_cover);
                                                            if (tvChange != null) {
                                                                i = R.id.tv_refresh_cover;
                                                                StrokeTextView tvRefresh = (StrokeTextView) ViewBindings.findChildViewById(view, R.id.tv_refresh_cover);
                                                                if (tvRefresh != null) {
                                                                    i = R.id.tv_select_cover;
                                                                    StrokeTextView tvSelect = (StrokeTextView) ViewBindings.findChildViewById(view, R.id.tv_select_cover);
                                                                    if (tvSelect != null) {
                                                                        // The argument order must match the binding
                                                                        // constructor's parameters: the cover image, the
                                                                        // type spinner, the four edit texts and the three
                                                                        // cover actions.
                                                                        return new ActivityBookInfoEditBinding((LinearLayout) view, ivCover, spType, tieBookAuthor, tieBookIntro, tieBookName, tieCoverUrl, tvChange, tvRefresh, tvSelect);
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
                // The failure message reports only the first missing ID, and then null is
                // returned. Callers of type 0 must handle a missing binding.
                AppLog.logError("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
                return null;
            case 1:
                // The other types are not tied to the layout and only return the activity's own
                // results.
                BookInfoEditActivity activity2 = this.activity;
                return activity2.getDefaultViewModelProviderFactory();
            case 2:
                BookInfoEditActivity activity3 = this.activity;
                return activity3.getViewModelStore();
            default:
                BookInfoEditActivity activity4 = this.activity;
                return activity4.getDefaultViewModelCreationExtras();
        }
    }
}
