/*
 * Loads every book on the shelf once, when the screen is created, lists their names, and offers an
 * export button that opens a folder picker. exportBooks serialises that same books list, not a
 * fresh read, into one JSON file in the chosen folder, using plain file IO for file URIs and the
 * document framework otherwise. It reports the outcome as a boolean so the caller decides what to
 * show.
 */
package io.legado.app.ui.book.manage;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.documentfile.provider.DocumentFile;

import com.legado.app.release.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.dispatch4.CallbackDispatcher;
import app.util.FontDialogs;
import database.AppDatabaseProvider;
import filepicker.FilePickResult;
import gson.GsonExtensions;
import io.legado.app.data.entities.Book;
import localbook.LocalBook;
import util.AppLog;

/** The bookshelf management screen: the shelf's books; exporting to a chosen folder ends in a success alert. */
public class BookshelfManageActivity extends AppCompatActivity {
    public static final String EXPORT_FILE = "bookshelf.json";
    public static int stableFlags;
    public final ActivityResultLauncher<FilePickResult> exportDir =
            registerForActivityResult(new FilePickResult.Contract(true), new CallbackDispatcher(this, 21));
    public List<Book> books;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        books = AppDatabaseProvider.get().getBookDao().getAllBooks();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button export = new Button(this);
        export.setText(R.string.export);
        export.setOnClickListener(v -> exportDir.launch(new FilePickResult(null, 0, null)));
        root.addView(export);
        List<String> names = new ArrayList<>();
        for (Book book : books) {
            names.add(book.getName());
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        root.addView(list);
        setContentView(root);
    }

    /** Writes the shelf's books as JSON to EXPORT_FILE in the folder; false, with a toast, when it can't. */
    public boolean exportBooks(Uri dir) {
        try {
            OutputStream out;
            if ("file".equals(dir.getScheme())) {
                // FileOutputStream truncates an existing file of the same name, so a repeated
                // export replaces it.
                out = new FileOutputStream(new File(dir.getPath(), EXPORT_FILE));
            } else {
                DocumentFile folder = LocalBook.folder(this, dir);
                DocumentFile old = folder.findFile(EXPORT_FILE);
                // A document provider asked to create a name that already exists usually picks a
                // numbered variant, so the old file is removed first to keep the export under
                // EXPORT_FILE.
                if (old != null) {
                    old.delete();
                }
                out = getContentResolver().openOutputStream(folder.createFile("application/json", EXPORT_FILE).getUri());
            }
            // The stream is closed even when writing fails.
            try (OutputStream stream = out) {
                stream.write(GsonExtensions.getGson().toJson(books).getBytes(StandardCharsets.UTF_8));
            }
            return true;
        } catch (Exception e) {
            AppLog.logError("export bookshelf", e);
            // valueOf turns a null message into the text "null" instead of passing null on.
            FontDialogs.showToast(this, String.valueOf(e.getLocalizedMessage()), Toast.LENGTH_SHORT);
            return false;
        }
    }
}
