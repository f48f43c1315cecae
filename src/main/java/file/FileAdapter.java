package file;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import java.io.File;

import adapter.RecyclerAdapter;
import io.legado.app.ui.file.FileManageActivity;

/** The file manager's list of files; only what its long-press menu reads, until the file manager joins the build. */
public abstract class FileAdapter extends RecyclerAdapter<File, ViewBinding> {
    public final FileManageActivity activity;

    public FileAdapter(FileManageActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }
}
