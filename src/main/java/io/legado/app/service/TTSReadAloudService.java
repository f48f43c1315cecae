package io.legado.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import app.tts.TtsSpeechRunnable;

/**
 * Plain stand-in for the read-aloud service on the system TTS engine: the engine's init result is
 * handed to the main thread, and play() speaks the text it was started with (Intent.EXTRA_TEXT);
 * the book's chapter and paragraph supply is not part of this project.
 */
public class TTSReadAloudService extends Service {
    public long initToken;
    public TextToSpeech textToSpeech;
    public boolean ttsInitFinished;
    public String text = "";
    public final UtteranceProgressListener utteranceListener = new UtteranceProgressListener() {
        @Override
        public void onStart(String utteranceId) {
        }

        @Override
        public void onDone(String utteranceId) {
            stopSelf();
        }

        @Override
        public void onError(String utteranceId) {
            stopSelf();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        Handler handler = new Handler(Looper.getMainLooper());
        long token = ++initToken;
        textToSpeech = new TextToSpeech(this,
                status -> handler.post(new TtsSpeechRunnable(token, this, status, 2)));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getStringExtra(Intent.EXTRA_TEXT) != null) {
            text = intent.getStringExtra(Intent.EXTRA_TEXT);
        }
        if (ttsInitFinished) {
            play();
        }
        return START_NOT_STICKY;
    }

    public synchronized void play() {
        if (textToSpeech != null && !text.isEmpty()) {
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "read_aloud");
        }
    }

    @Override
    public void onDestroy() {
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
