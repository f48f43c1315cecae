/*
 * Holds a file list, a path list, a toolbar and an OK button from one inflated layout, and getRoot
 * returns their LinearLayout parent.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import io.legado.app.ui.widget.text.AccentBgTextView;

/** View binding of layout/fragment_file_path. */
public final class FilePathBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * rvFile and rvPath are separate RecyclerViews, so each needs its own adapter and layout
     * manager before it shows items.
     */
    public final RecyclerView rvFile;
    public final RecyclerView rvPath;
    public final Toolbar toolBar;
    public final AccentBgTextView tvOk;

    public FilePathBinding(LinearLayout rootView, RecyclerView rvFile, RecyclerView rvPath, Toolbar toolBar, AccentBgTextView tvOk) {
        this.rootView = rootView;
        this.rvFile = rvFile;
        this.rvPath = rvPath;
        this.toolBar = toolBar;
        this.tvOk = tvOk;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
