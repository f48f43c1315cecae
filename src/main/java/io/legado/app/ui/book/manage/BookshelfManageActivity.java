package io.legado.app.ui.book.manage;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import app.dispatch4.CallbackDispatcher;
import filepicker.FilePickResult;

/** The bookshelf management screen; exporting to a chosen folder ends in a success alert. */
public class BookshelfManageActivity extends AppCompatActivity {
    public static int stableFlags;
    public final ActivityResultLauncher<FilePickResult> exportDir =
            registerForActivityResult(new FilePickResult.Contract(true), new CallbackDispatcher(this, 21));
}
