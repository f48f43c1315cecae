/*
 * Segment fetches run on one background thread, and playback runs on the main thread through a
 * shared MediaPlayer. A session counter ties each chain of fetches to one start. Every start
 * increments it, and play ignores audio from an older session or arriving while paused. Each
 * finished segment raises index and starts the next fetch, so only one segment is fetched at a
 * time, and it is fetched only after the previous one has finished playing. When index passes the
 * last segment, reading is reported as stopped and the service ends. A request id and a list of
 * queued audio paths are kept alongside for the stream provider.
 */
package io.legado.app.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import app.read.ReadConfigHolder;
import app.service.task.HttpTtsStreamProvider;
import io.legado.app.data.entities.HttpTTS;
import util.AppLog;

/**
 * Reads aloud through an online (HTTP) speech engine: the text it is started with
 * (Intent.EXTRA_TEXT, one segment a line) is fetched segment by segment from the engine's URL
 * (extra "url") and played in order. A new start begins a new session; action "pause" pauses it,
 * and a start with the paused text goes on at the segment it paused in. Whether it is reading is
 * posted to the reader as "readAloudPlaying".
 */
public class HttpReadAloudService extends Service {
    /**
     * Incremented on every start and in onDestroy. Only callbacks carrying the latest value are
     * allowed to play.
     */
    private final AtomicLong session = new AtomicLong();
    /**
     * With a single thread, two segment fetches never run at the same time.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * All MediaPlayer calls are posted here so that they happen on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    public final HttpTTS httpTts = new HttpTTS();
    public final MediaPlayer player = new MediaPlayer();
    /**
     * One element per line of the started text.
     */
    public String[] segments = new String[0];
    /**
     * The segment currently being fetched or played. It is kept across a pause so the same text
     * can resume there.
     */
    public int index;
    public boolean pause;
    public File playingFile;
    /** The request whose audio may be queued, and the queue of its audio files. */
    public long activeRequest;
    private final ReadConfigHolder queue = new ReadConfigHolder();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "pause".equals(intent.getAction())) {
            pauseReadAloud(true);
        } else if (intent != null && intent.getStringExtra(Intent.EXTRA_TEXT) != null) {
            // A limit of -1 keeps trailing empty strings, so "a\nb\n" gives three segments: "a",
            // "b" and "".
            String[] started = intent.getStringExtra(Intent.EXTRA_TEXT).split("\n", -1);
            // The paused text goes on at its segment; another starts at its first.
            if (!pause || !Arrays.equals(started, segments)) {
                index = 0;
            }
            segments = started;
            httpTts.url = intent.getStringExtra("url");
            pause = false;
            LiveEventBus.get("readAloudPlaying").post(true);
            // The new session id makes any fetch still running for the previous start land in play
            // and be dropped there.
            playNext(session.incrementAndGet());
        }
        return START_NOT_STICKY;
    }

    /** True while the session is the latest one and reading is not paused. */
    public boolean isCurrentSession(long sessionId) {
        return sessionId == session.get() && !pause;
    }

    public void pauseReadAloud(boolean abandonFocus) {
        pause = true;
        LiveEventBus.get("readAloudPlaying").post(false);
        // Only the flag is set at once. The player itself is paused later on the main thread,
        // where it is used.
        handler.post(() -> {
            if (player.isPlaying()) {
                player.pause();
            }
        });
    }

    private void playNext(long sessionId) {
        // Reached after the completion of the last segment, or at once for an index that is out of
        // range.
        if (index >= segments.length) {
            LiveEventBus.get("readAloudPlaying").post(false);
            stopSelf();
            return;
        }
        // The provider is built on the calling thread with the segment text and session id. The
        // audio stream is opened later on the executor thread.
        HttpTtsStreamProvider provider = new HttpTtsStreamProvider(segments[index], this, httpTts, sessionId);
        executor.execute(() -> {
            try (InputStream in = (InputStream) provider.invoke()) {
                // Each segment is written to its own cache file named after index, so playback
                // reads from disk and not from the network stream.
                File file = new File(getCacheDir(), "httpTtsPlaying" + index);
                try (OutputStream out = new FileOutputStream(file)) {
                    in.transferTo(out);
                }
                // Playback is handed to the main thread. A failed fetch is only logged and does
                // not advance index, so reading halts at that segment.
                handler.post(() -> play(file, sessionId));
            } catch (Throwable e) {
                AppLog.logError("HTTP TTS: " + e);
            }
        });
    }

    private void play(File file, long sessionId) {
        // Drops audio from a superseded session or audio that arrives after a pause.
        if (!isCurrentSession(sessionId)) {
            return;
        }
        try {
            playingFile = file;
            // reset returns the player to its idle state, which setDataSource requires after an
            // earlier segment.
            player.reset();
            player.setDataSource(file.getPath());
            // Finishing a segment advances index and fetches the next one in the same session.
            player.setOnCompletionListener(mp -> {
                index++;
                playNext(sessionId);
            });
            // prepare is synchronous, but it reads a local file rather than the network.
            player.prepare();
            player.start();
        } catch (Exception e) {
            AppLog.logError("HTTP TTS: " + e);
        }
    }

    @Override
    public void onDestroy() {
        // Raising the counter makes any playback already posted or fetched be ignored before the
        // player is released.
        session.incrementAndGet();
        executor.shutdownNow();
        player.release();
        super.onDestroy();
    }

    public boolean isActiveRequest(long requestId) {
        return requestId == activeRequest;
    }

    /** Drops from the queue the audio files that were played and deleted. */
    public void syncPlayerState() {
        // Paths whose files no longer exist are dropped, so the queue lists only audio still on
        // disk.
        queue.queue().removeIf(path -> !new File(path).exists());
    }

    public ReadConfigHolder player() {
        return queue;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
