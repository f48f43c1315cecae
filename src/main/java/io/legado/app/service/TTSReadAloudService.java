/*
 * TextToSpeech is created in onCreate, and its init callback posts a TtsSpeechRunnable carrying
 * initToken to the main thread. Until ttsInitFinished is set, a start only stores the text. play
 * splits the text into trimmed non-blank paragraphs and queues them from paragraphIndex, using
 * each paragraph's index as its utterance id. The utterance listener then writes the spoken index
 * back into paragraphIndex and stops the service after the last paragraph or on an error. play and
 * onDestroy synchronize on the service, so paragraphs are never queued on an engine that has
 * already been shut down.
 */
package io.legado.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import app.book.BookSessionHolder;
import app.tts.TtsSpeechRunnable;

/**
 * Reads aloud on the system TTS engine: the engine's init result is handed to the main thread, and
 * play() speaks, a paragraph an utterance, the text it was started with (Intent.EXTRA_TEXT) or else
 * the reading session's current chapter from the position "startPos". Action "pause" stops it, and
 * a start with the paused text goes on at the paragraph it paused in.
 * The paragraph being spoken and whether reading is paused are its state; whether it is reading
 * is posted to the reader as "readAloudPlaying".
 */
public class TTSReadAloudService extends Service {
    /**
     * Raised once per onCreate and passed into the init callback along with the value current at
     * that moment.
     */
    public long initToken;
    public TextToSpeech textToSpeech;
    public boolean ttsInitFinished;
    public String text = "";
    public final List<String> paragraphs = new ArrayList<>();
    /**
     * -1 means nothing has been spoken yet. It is volatile because the utterance callbacks run off
     * the main thread.
     */
    public volatile int paragraphIndex = -1;
    public volatile boolean pause;
    public final UtteranceProgressListener utteranceListener = new UtteranceProgressListener() {
        @Override
        public void onStart(String utteranceId) {
            // Utterance ids are the paragraph indices set in play, so parsing one gives the
            // paragraph now being spoken.
            paragraphIndex = Integer.parseInt(utteranceId);
        }

        @Override
        public void onDone(String utteranceId) {
            // Finishing the last paragraph ends reading. Earlier paragraphs only move
            // paragraphIndex forward through onStart.
            if (Integer.parseInt(utteranceId) == paragraphs.size() - 1) {
                LiveEventBus.get("readAloudPlaying").post(false);
                stopSelf();
            }
        }

        @Override
        public void onError(String utteranceId) {
            LiveEventBus.get("readAloudPlaying").post(false);
            stopSelf();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        Handler handler = new Handler(Looper.getMainLooper());
        // The token captured here travels with the init result into the runnable on the main
        // thread.
        long token = ++initToken;
        textToSpeech = new TextToSpeech(this,
                status -> handler.post(new TtsSpeechRunnable(token, this, status, 2)));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "pause".equals(intent.getAction())) {
            pause = true;
            LiveEventBus.get("readAloudPlaying").post(false);
            if (textToSpeech != null) {
                // stop() drops every queued utterance, but paragraphIndex keeps the paragraph that
                // was being spoken, so a resume can start there.
                textToSpeech.stop();
            }
            return START_NOT_STICKY;
        }
        String started = intent == null ? null : intent.getStringExtra(Intent.EXTRA_TEXT);
        if (started == null) {
            // Without text in the intent, reading falls back to the session's current chapter.
            String chapter = BookSessionHolder.INSTANCE.getContents().get(BookSessionHolder.durChapterIndex);
            int start = intent == null ? 0 : intent.getIntExtra("startPos", 0);
            // The start position is clamped to the chapter. With 300 characters, startPos -5 reads
            // from 0 and startPos 500 gives an empty text, which play ignores.
            started = chapter == null ? "" : chapter.substring(Math.min(Math.max(start, 0), chapter.length()));
        }
        // The paused text goes on at the paragraph it paused in; another starts at its first.
        if (!pause || !started.equals(text)) {
            paragraphIndex = -1;
        }
        pause = false;
        LiveEventBus.get("readAloudPlaying").post(true);
        text = started;
        // Before the engine has finished initializing, only the text is stored here.
        if (ttsInitFinished) {
            play();
        }
        return START_NOT_STICKY;
    }

    public synchronized void play() {
        if (textToSpeech == null || text.isEmpty()) {
            return;
        }
        // The list is rebuilt on every play, so paragraph indices always refer to the non-blank
        // paragraphs of the current text.
        paragraphs.clear();
        for (String paragraph : text.split("\n")) {
            if (!paragraph.trim().isEmpty()) {
                paragraphs.add(paragraph.trim());
            }
        }
        // -1 becomes 0, so a fresh text starts at its first paragraph.
        int from = Math.max(paragraphIndex, 0);
        for (int i = from; i < paragraphs.size(); i++) {
            // The first queued paragraph flushes whatever the engine was saying, and the rest are
            // appended after it. For example, resuming at 2 of 5 queues paragraphs 2, 3 and 4.
            textToSpeech.speak(paragraphs.get(i), i == from ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD, null, String.valueOf(i));
        }
    }

    @Override
    public void onDestroy() {
        // Holding the lock means a play running at the same moment finishes before the engine is
        // shut down, and a later play sees null and returns.
        synchronized (this) {
            textToSpeech.shutdown();
            textToSpeech = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
