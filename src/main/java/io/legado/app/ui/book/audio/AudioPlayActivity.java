package io.legado.app.ui.book.audio;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.action.BookSourceActionLambda;
import app.ui.binding2.DownloadChoiceBinding;
import com.legado.app.release.R;
import io.legado.app.data.entities.Book;

/** The audio book player; its download dialog caches a range of the book's chapters. */
public class AudioPlayActivity extends AppCompatActivity {

    /** Asks for the first and last chapter (1-based) of the book's chapterCount chapters to download. */
    public AlertDialog showDownloadDialog(Book book, int chapterCount) {
        DownloadChoiceBinding binding = DownloadChoiceBinding.inflate(getLayoutInflater());
        return new AlertDialog.Builder(this).setTitle(R.string.download_chapters).setView(binding.getRoot())
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        new BookSourceActionLambda(binding, chapterCount, this, book).invoke(dialog))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
