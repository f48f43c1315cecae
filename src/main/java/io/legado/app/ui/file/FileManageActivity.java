/*
 * onCreate shows a RecyclerView backed by FileAdapter and opens the app's internal files folder as
 * the top folder. openFolder sets the current folder, and refresh rebuilds the list and records
 * the go-back entry in FileManageViewModel.
 */
package io.legado.app.ui.file;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import file.FileAdapter;

/** The file manager: lists a folder of the app's files (the go-back entry first, below the top). */
public class FileManageActivity extends AppCompatActivity {
    private File rootDir;
    private File currentDir;
    public FileAdapter adapter;

    public FileManageViewModel getViewModel() {
        // Each call returns the same view model for this activity, and that view model outlives
        // configuration changes. rootDir and currentDir do not: onCreate resets them to the top.
        return new ViewModelProvider(this).get(FileManageViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootDir = getFilesDir();
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FileAdapter(this, this);
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
        openFolder(rootDir);
    }

    public void openFolder(File dir) {
        currentDir = dir;
        refresh();
    }

    /** Lists the current folder again. */
    public void refresh() {
        // At the top folder there is no go-back entry; from rootDir/a/b the entry is rootDir/a.
        File goBack = currentDir.equals(rootDir) ? null : currentDir.getParentFile();
        getViewModel().goBackFile = goBack;
        List<File> files = new ArrayList<>();
        if (goBack != null) {
            files.add(goBack);
        }
        // listFiles returns null when the folder cannot be read, which leaves only the go-back
        // entry. File sorts by path name, so folders and files are mixed together in name order.
        File[] children = currentDir.listFiles();
        if (children != null) {
            Arrays.sort(children);
            files.addAll(Arrays.asList(children));
        }
        adapter.setItems(files);
    }
}
