/*
 * Holds the content edit layout's views as final fields set once by the constructor. These are a
 * toolbar, a chapter name TextView, the ThemeEditText fields editBookText and editContent, and
 * three AccentTextViews: tvCancel, tvOk and tvFooterLeft. getRoot returns the FrameLayout root as
 * a plain View.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import io.legado.app.lib.theme.view.ThemeEditText;
import io.legado.app.ui.widget.text.AccentTextView;

/** View binding of layout/fragment_content_edit. */
public final class ContentEditBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ThemeEditText editBookText;
    public final ThemeEditText editContent;
    public final Toolbar toolBar;
    public final AccentTextView tvCancel;
    public final TextView tvChapterName;
    public final AccentTextView tvFooterLeft;
    public final AccentTextView tvOk;

    /**
     * The three AccentTextViews share a type, as do the two edit fields, so only the argument
     * order keeps them apart.
     */
    public ContentEditBinding(FrameLayout rootView, ThemeEditText editBookText, ThemeEditText editContent, Toolbar toolBar, AccentTextView tvCancel, TextView tvChapterName, AccentTextView tvFooterLeft, AccentTextView tvOk) {
        this.rootView = rootView;
        this.editBookText = editBookText;
        this.editContent = editContent;
        this.toolBar = toolBar;
        this.tvCancel = tvCancel;
        this.tvChapterName = tvChapterName;
        this.tvFooterLeft = tvFooterLeft;
        this.tvOk = tvOk;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
