/*
 * Holds the chapter edit layout's views as final fields set once by the constructor. These are a
 * toolbar, a chapter name text, the ThemeEditText fields editBookText and editNote, and three
 * actions: btnOk and btnCancel as AccentTextView and btnDelete as a plain TextView. getRoot
 * returns the FrameLayout root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import io.legado.app.lib.theme.view.ThemeEditText;
import io.legado.app.ui.widget.text.AccentTextView;

/** View binding of layout/fragment_chapter_edit. */
public final class ChapterEditBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final AccentTextView btnCancel;
    /**
     * Typed as a plain TextView, unlike the other two buttons, so AccentTextView methods are not
     * available on it.
     */
    public final TextView btnDelete;
    public final AccentTextView btnOk;
    public final ThemeEditText editBookText;
    public final ThemeEditText editNote;
    public final Toolbar toolBar;
    public final TextView tvChapterName;

    public ChapterEditBinding(FrameLayout rootView, AccentTextView btnCancel, TextView btnDelete, AccentTextView btnOk, ThemeEditText editBookText, ThemeEditText editNote, Toolbar toolBar, TextView tvChapterName) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
        this.btnOk = btnOk;
        this.editBookText = editBookText;
        this.editNote = editNote;
        this.toolBar = toolBar;
        this.tvChapterName = tvChapterName;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
