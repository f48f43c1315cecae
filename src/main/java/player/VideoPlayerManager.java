/*
 * Keeps the video screens' shared state in static fields. loadBook fills the book fields and
 * chapter list from the database, moves the start past volume headers and saves it as progress.
 * durChapter and saveProgress read durChapterIndex against the current list, so after changing the
 * index call saveProgress to store it. The single instance only carries the player view reference
 * that canEnterFullScreen checks.
 */
package player;

import android.content.SharedPreferences;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;

import app.util.lazy.ConstantProvider;
import database.AppDatabaseProvider;
import io.legado.app.data.AppDatabase;
import io.legado.app.data.entities.Book;
import io.legado.app.data.entities.BookChapter;

/**
 * What the video screens share: the book that plays, its chapters and the one playing, the
 * current player view, and the player settings.
 */
public final class VideoPlayerManager {
    public static final VideoPlayerManager INSTANCE = new VideoPlayerManager();
    /** Hides the controls once the video's size is known, unless the screen is locked. */
    public static boolean autoHideControls;
    /** Whether the playing video is taller than wide (height over width above 1.2). */
    public static boolean isPortraitVideo;
    public static String bookName;
    public static String bookAuthor;
    public static String bookIntro;
    /** The book's chapters, volumes among them. */
    public static List<BookChapter> chapters = new ArrayList<>();
    public static int durChapterIndex;
    /** The current player view, while there is one. */
    public Reference<GSYVideoView> videoViewRef;

    private VideoPlayerManager() {
    }

    public static VideoPlayerManager getVideoManager() {
        return INSTANCE;
    }

    /** The player settings (startFull: start playback in full screen), the "video_config" preferences. */
    public static SharedPreferences getPreferences() {
        return (SharedPreferences) new ConstantProvider(13).invoke();
    }

    /** Plays the stored book with this url: its name, author, intro and chapters, from this chapter, kept as its progress. */
    public static void loadBook(String bookUrl, int chapterIndex) {
        AppDatabase db = AppDatabaseProvider.get();
        Book book = db.getBookDao().getBook(bookUrl);
        // An unknown url leaves the earlier book, chapters and index as they were.
        if (book == null) {
            return;
        }
        bookName = book.getName();
        bookAuthor = book.getAuthor();
        bookIntro = book.getIntro();
        chapters = db.getBookChapterDao().getChapterList(bookUrl);
        // A volume row is a header: play starts on the first episode after it.
        while (chapterIndex < chapters.size() - 1 && chapters.get(chapterIndex).isVolume) {
            chapterIndex++;
        }
        durChapterIndex = chapterIndex;
        saveProgress(bookUrl);
    }

    /** Keeps the chapter that plays as the stored book's progress. */
    public static void saveProgress(String bookUrl) {
        BookChapter chapter = durChapter();
        // With no current chapter the title saved is null and the index is stored as it is; the
        // time is the save moment in milliseconds.
        AppDatabaseProvider.get().bookDao().saveProgress(bookUrl, durChapterIndex, chapter == null ? null : chapter.getTitle(), System.currentTimeMillis());
    }

    /** Full screen needs a current player view on screen. */
    public static boolean canEnterFullScreen() {
        Reference<GSYVideoView> ref = INSTANCE.videoViewRef;
        GSYVideoView view = ref == null ? null : ref.get();
        // isAttachedToWindow is false for a view that is built but not yet shown, or already
        // removed.
        return view != null && view.isAttachedToWindow();
    }

    /** The chapter that plays, or null. */
    public static BookChapter durChapter() {
        // Bounds are checked against the list as it is now, so an index left from an older, longer
        // list gives null instead of throwing.
        return durChapterIndex >= 0 && durChapterIndex < chapters.size() ? chapters.get(durChapterIndex) : null;
    }
}
