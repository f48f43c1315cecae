/*
 * Lists the plain-text book files found directly in the import folder that ConstantsHolder holds,
 * sorted by name, and lets the user pick another folder by tapping the path. reload rebuilds the
 * public files list in place and then tells the adapter, which reads that same list for every row,
 * so the list should only change together with a notify call. The adapter has to be set before the
 * first reload runs.
 */
package io.legado.app.ui.book.import_.local;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.legado.app.release.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.binding.ActivityBindingFactory;
import app.dispatch4.CallbackDispatcher;
import config.ConstantsHolder;
import filepicker.FilePickResult;
import base.VMBaseActivity;
import layoutbinding.ImportBookBinding;
import localbook.LocalBook;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** The screen that imports local book files: the TXT files of the chosen folder; a tap imports one. */
public class ImportBookActivity extends VMBaseActivity {
    public static int stableFlags;
    public final ActivityResultLauncher<FilePickResult> selectFolder =
            registerForActivityResult(new FilePickResult.Contract(true), new CallbackDispatcher(this, 5));
    /**
     * The binding is built on the first getValue and then reused; SYNCHRONIZED ensures only one is
     * ever made.
     */
    public final Lazy bindingDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ActivityBindingFactory(this, 2));
    /** The book files of the import folder, by name. */
    public final List<DocumentFile> files = new ArrayList<>();

    @Override
    public ImportBookBinding getViewBinding() {
        return (ImportBookBinding) bindingDelegate.getValue();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImportBookBinding binding = getViewBinding();
        binding.tvPath.setHint(R.string.select_folder);
        binding.tvPath.setOnClickListener(v -> selectFolder.launch(new FilePickResult(null, 0, null)));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Set before reload, since reload calls getAdapter().notifyDataSetChanged() and a null
        // adapter would throw.
        binding.recyclerView.setAdapter(new ImportBookAdapter(this));
        reload(false);
    }

    /** Shows the import folder and its book files again. */
    public void reload(boolean scroll) {
        String dir = ConstantsHolder.getImportDir();
        getViewBinding().tvPath.setText(dir == null ? "" : dir);
        // Cleared first so that with no folder set the list, and so the rows, end up empty.
        files.clear();
        if (dir != null) {
            for (DocumentFile file : LocalBook.folder(this, Uri.parse(dir)).listFiles()) {
                String name = file.getName();
                // Only direct children that are files count, and the suffix test ignores case and
                // locale, so "Book.TXT" is taken while "notes.md" or a folder named "x.txt" is
                // not.
                if (file.isFile() && name != null && name.toLowerCase(Locale.ROOT).endsWith(".txt")) {
                    files.add(file);
                }
            }
            // Names are non-null here thanks to the filter; the order is by char code, so
            // "Zeta.txt" comes before "alpha.txt".
            files.sort((a, b) -> a.getName().compareTo(b.getName()));
        }
        // The empty message shows only when no file passed the filter.
        getViewBinding().tvEmptyMsg.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        getViewBinding().recyclerView.getAdapter().notifyDataSetChanged();
        if (scroll) {
            getViewBinding().recyclerView.scrollToPosition(0);
        }
    }
}
