/*
 * Binds each File to a one-line text row and sets up click handlers for each view holder. The row
 * for the view model's go-back file shows ".." in place of a name.
 */
package file;

import android.content.Context;
import android.view.ViewGroup;

import java.io.File;
import java.util.List;

import adapter.ItemViewHolder;
import adapter.RecyclerAdapter;
import app.skin.ItemLongClickListener;
import app.ui.binding2.OneLineTextItemBinding;
import io.legado.app.ui.file.FileManageActivity;

/** The file manager's list of files: a tap opens a folder, a long press opens the file's menu. */
public class FileAdapter extends RecyclerAdapter<File, OneLineTextItemBinding> {
    public final FileManageActivity activity;

    public FileAdapter(FileManageActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public OneLineTextItemBinding getViewBinding(ViewGroup parent) {
        return OneLineTextItemBinding.inflate(inflater, parent);
    }

    @Override
    public void convert(ItemViewHolder holder, OneLineTextItemBinding binding, File item, List<Object> payloads) {
        // File.equals compares paths, so the go-back row is recognised by its path, not by object
        // identity.
        binding.textView.setText(item.equals(activity.getViewModel().getGoBackFile()) ? ".." : item.getName());
    }

    @Override
    public void registerListener(ItemViewHolder holder, OneLineTextItemBinding binding) {
        binding.getRoot().setOnClickListener(v -> {
            // The position is read at click time, not bind time, so the tap reaches the row's
            // current item after moves; a null item is skipped.
            File file = getItem(holder.getLayoutPosition());
            // Taps on plain files do nothing.
            if (file != null && file.isDirectory()) {
                activity.openFolder(file);
            }
        });
        binding.getRoot().setOnLongClickListener(new ItemLongClickListener(this, holder, activity, 1));
    }
}
