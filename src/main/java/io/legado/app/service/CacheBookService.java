/*
 * Each start command adds a range of chapter indices to a shared static queue keyed by book URL,
 * then hands a drain loop to a single background thread. The loop takes one index at a time under
 * the queue's lock and downloads it outside the lock, so new starts can add work while a chapter
 * is being fetched. Books are served in the order they were first queued, and each book's chapters
 * in the order they were added. When the loop finds the queue empty, it stops the service.
 */
package io.legado.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.util.lazy.ChapterLoader;
import database.AppDatabaseProvider;
import io.legado.app.data.entities.Book;
import io.legado.app.data.entities.BookChapter;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import util.AppLog;

/**
 * The chapter download service: extras "bookUrl", "start" and "end" queue those chapters of the book;
 * each is fetched from its url (relative to the book's source) and its text stored where
 * ChapterLoader reads it. The service stops when the queue is empty.
 */
public class CacheBookService extends Service {
    /** The chapter indices waiting to be downloaded, by book url. */
    public static final Map<String, List<Integer>> queue = new LinkedHashMap<>();
    /**
     * One client is shared by all instances, because it is static.
     */
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * Only one thread means only one chapter downloads at a time. Every start command queues
     * another drain loop behind the running one, and a later loop that finds the queue empty just
     * stops the service.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String bookUrl = intent.getStringExtra("bookUrl");
        // The range is inclusive. With start 3 and end 5, indices 3, 4 and 5 are queued. If "end"
        // is missing it defaults to -1, so nothing is queued.
        int end = intent.getIntExtra("end", -1);
        synchronized (queue) {
            List<Integer> chapters = queue.computeIfAbsent(bookUrl, url -> new ArrayList<>());
            for (int index = intent.getIntExtra("start", 0); index <= end; index++) {
                // An index already waiting for this book is not added again. A chapter that was
                // already taken off the list can still be queued a second time.
                if (!chapters.contains(index)) {
                    chapters.add(index);
                }
            }
        }
        // A loop is scheduled even when no index was added, so a start with an empty range still
        // ends in stopSelf once the queue is drained.
        executor.execute(this::downloadQueued);
        return START_NOT_STICKY;
    }

    private void downloadQueued() {
        while (true) {
            String bookUrl;
            int index;
            synchronized (queue) {
                // Only the first book in insertion order is looked at, so one book is finished
                // before the next one starts.
                Iterator<Map.Entry<String, List<Integer>>> entries = queue.entrySet().iterator();
                if (!entries.hasNext()) {
                    stopSelf();
                    return;
                }
                Map.Entry<String, List<Integer>> entry = entries.next();
                // A drained book is removed and the loop goes round again. An empty map therefore
                // means the service really has nothing left to do.
                if (entry.getValue().isEmpty()) {
                    entries.remove();
                    continue;
                }
                bookUrl = entry.getKey();
                // remove(0) on a List<Integer> is the remove-by-position overload, so it takes the
                // oldest queued index, not the value 0.
                index = entry.getValue().remove(0);
            }
            // The download runs outside the synchronized block, so the network fetch never holds
            // the queue lock.
            download(bookUrl, index);
        }
    }

    private void download(String bookUrl, int index) {
        Book book = AppDatabaseProvider.get().bookDao().getBook(bookUrl);
        BookChapter chapter = AppDatabaseProvider.get().chapterDao().getChapter(index, bookUrl);
        // A book or chapter that has since left the database is skipped silently, and the loop
        // moves on.
        if (book == null || chapter == null) {
            return;
        }
        HttpUrl origin = HttpUrl.parse(book.origin);
        HttpUrl url = origin == null ? HttpUrl.parse(chapter.getUrl()) : origin.resolve(chapter.getUrl());
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new java.io.IOException("HTTP " + response.code());
            }
            File file = ChapterLoader.INSTANCE.contentFile(book, chapter);
            // The parent folder is created so that a book's first cached chapter can be written.
            file.getParentFile().mkdirs();
            Files.writeString(file.toPath(), response.body().string());
        } catch (Exception e) {
            // A failure is only logged. That chapter stays uncached and the loop continues with
            // the next index.
            AppLog.logError("Chapter " + chapter.getTitle() + " not downloaded", e);
        }
    }

    @Override
    public void onDestroy() {
        // shutdownNow interrupts the current download and drops any drain loops still waiting.
        executor.shutdownNow();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
