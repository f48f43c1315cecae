package app.content;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.theme.AppConfigHolder;
import io.legado.app.data.entities.BookChapter;

/** Loads and saves a chapter's text, kept as a file per chapter in the app's book cache. */
public class ContentEditViewModel extends ViewModel {
    public final MutableLiveData<String> content = new MutableLiveData<>();

    public static File chapterFile(android.content.Context context, BookChapter chapter) {
        String name = Integer.toHexString((chapter.getBookUrl() + "|" + chapter.getUrl()).hashCode());
        return new File(new File(context.getFilesDir(), "book_cache"), name + ".txt");
    }

    /** Reads the chapter's stored text; reset drops any unsaved edit. */
    public void reload(BookChapter chapter, boolean reset) {
        if (!reset && content.getValue() != null) {
            return;
        }
        File file = chapterFile(AppConfigHolder.getContext(), chapter);
        try {
            content.setValue(file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "");
        } catch (IOException e) {
            util.AppLog.logError(e.toString(), e);
            content.setValue("");
        }
    }

    public void save(BookChapter chapter, String text) {
        File file = chapterFile(AppConfigHolder.getContext(), chapter);
        file.getParentFile().mkdirs();
        try {
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
            content.setValue(text);
        } catch (IOException e) {
            util.AppLog.logError(e.toString(), e);
        }
    }
}
