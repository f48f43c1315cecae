/*
 * Turns a picked folder into a DocumentFile and imports one file from it. The file is made local,
 * recorded as a Book, and split into chapters by MultiTypeHelper. Each chapter's text is written
 * to the path ChapterLoader gives, and only then are the chapter rows inserted.
 */
package localbook;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

import app.support.MultiTypeHelper;
import app.util.lazy.ChapterLoader;
import database.AppDatabaseProvider;
import io.legado.app.data.AppDatabase;
import io.legado.app.data.entities.Book;
import io.legado.app.data.entities.BookChapter;

/** Local book files: the folders they are picked from, and their import onto the shelf. */
public final class LocalBook {
    private LocalBook() {
    }

    /** A picked folder: a file uri names a plain folder, any other one a document tree. */
    public static DocumentFile folder(Context context, Uri uri) {
        // A file uri is wrapped by its path; any other uri, such as one from a folder picker, goes
        // through the tree form.
        return "file".equals(uri.getScheme()) ? DocumentFile.fromFile(new File(uri.getPath()))
                : DocumentFile.fromTreeUri(context, uri);
    }

    /**
     * Puts the file on the shelf, its chapters in the database and each chapter's text where the
     * reader's ChapterLoader reads it. A document is first copied into the app's books folder.
     */
    public static Book importFile(Context context, DocumentFile file) throws IOException {
        Uri uri = file.getUri();
        String name = file.getName();
        // Used in place for a file uri; for any other scheme it is replaced by the copy below.
        File local = new File(uri.getPath());
        if (!"file".equals(uri.getScheme())) {
            // The copy is named after the document, so a later import with the same name
            // overwrites the earlier file (REPLACE_EXISTING).
            local = new File(context.getFilesDir(), "books/" + name);
            local.getParentFile().mkdirs();
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                Files.copy(in, local.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        Book book = new Book(local.getPath());
        // Only the last extension is cut: a.b.txt becomes a.b, and a name without a dot stays
        // whole.
        book.setName(name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
        AppDatabase db = AppDatabaseProvider.get();
        // The book row goes in before the chapters are read, and the chapter rows only after every
        // text file is written, so a failed write leaves the book without chapters.
        db.bookDao().insert(book);
        MultiTypeHelper helper = new MultiTypeHelper(0);
        ArrayList<BookChapter> chapters = helper.getChapterList(book);
        for (BookChapter chapter : chapters) {
            File content = ChapterLoader.INSTANCE.contentFile(book, chapter);
            // The chapter file's folder may not exist yet, so it is created before each write.
            content.getParentFile().mkdirs();
            Files.writeString(content.toPath(), helper.getChapterContent(book, chapter));
        }
        db.chapterDao().insert(chapters.toArray(new BookChapter[0]));
        return book;
    }
}
