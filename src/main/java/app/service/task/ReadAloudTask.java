/*
 * Builds one service intent per call. The settings pick the engine, the session holder supplies
 * the chapter text, and the page, position and play flags go along as extras.
 */
package app.service.task;

import android.content.Context;
import android.content.Intent;

import androidx.preference.PreferenceManager;

import app.book.BookSessionHolder;
import database.AppDatabaseProvider;
import io.legado.app.data.entities.HttpTTS;
import io.legado.app.service.HttpReadAloudService;
import io.legado.app.service.TTSReadAloudService;

/** Starts reading aloud from a page and a position of the open book. */
public class ReadAloudTask {
    private final Context context;

    public ReadAloudTask(Context context) {
        this.context = context;
    }

    /**
     * The system engine reads the session's chapter; the online engine chosen in the settings
     * ("ttsEngine") is handed the chapter's text from startPos and its URL.
     */
    public void readAloud(int pageIndex, int startPos, boolean play, boolean rewindToSentenceStart) {
        HttpTTS httpTts = httpEngine();
        Intent intent = new Intent(context, httpTts == null ? TTSReadAloudService.class : HttpReadAloudService.class);
        if (httpTts != null) {
            String chapter = BookSessionHolder.INSTANCE.getContents().get(BookSessionHolder.durChapterIndex);
            // startPos is clamped to the chapter: for a 100-char chapter, -5 starts at 0 and 150
            // gives an empty text. A missing chapter also sends empty text.
            String text = chapter == null ? "" : chapter.substring(Math.min(Math.max(startPos, 0), chapter.length()));
            intent.putExtra(Intent.EXTRA_TEXT, text).putExtra("url", httpTts.url);
        }
        // The action only chooses between play and pause; the unclamped startPos still goes along
        // below.
        intent.setAction(play ? "play" : "pause");
        intent.putExtra("pageIndex", pageIndex);
        intent.putExtra("startPos", startPos);
        intent.putExtra("rewindToSentenceStart", rewindToSentenceStart);
        context.startService(intent);
    }

    private HttpTTS httpEngine() {
        String id = PreferenceManager.getDefaultSharedPreferences(context).getString("ttsEngine", null);
        // The setting holds the id as a string; a non-numeric value makes parseLong throw
        // NumberFormatException.
        return id == null ? null : AppDatabaseProvider.get().getHttpTTSDao().get(Long.parseLong(id));
    }
}
