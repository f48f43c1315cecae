/*
 * Delivers a result through a Runnable: either a text-to-speech engine's initialisation status to
 * the read-aloud service, or frame statistics to a video renderer listener. The four-argument
 * constructor takes the mode directly, while the three-argument one always sets mode 0. Both store
 * the long and int, and each branch passes them on in the order its listener method expects.
 */
package app.tts;

import android.speech.tts.TextToSpeech;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

import app.action.MultiTypeHolder;

import com.legado.app.release.R;

import app.util.FontDialogs;

import io.legado.app.service.TTSReadAloudService;

/**
 * Runnable whose behaviour is chosen by mode. Modes 0 and 1 forward to the VideoRendererEventListener
 * held in a MultiTypeHolder, and every other value treats target as a TTSReadAloudService.
 */
public final class TtsSpeechRunnable implements Runnable {
    public final int mode;
    public final Object target;

    /**
     * For the service this is the initialisation token compared with initToken; for modes 0 and 1
     * it is the long passed to the listener.
     */
    public final long token;
    public final int result;

    public TtsSpeechRunnable(MultiTypeHolder holder, int subject, long id) {
        mode = 0;
        this.target = holder;

        this.result = subject;
        this.token = id;
    }

    @Override
    public final void run() {
        switch (mode) {
            default: {
                final TTSReadAloudService service = (TTSReadAloudService) target;

                final long token = this.token;
                final int status = this.result;
                // Locking the service makes the token check and the ttsInitFinished update one
                // step for other code that locks the service.
                synchronized (service) {
                    // Results of an earlier, superseded initialisation are ignored.
                    if (token == service.initToken) {
                        if (status == TextToSpeech.SUCCESS) {
                            final TextToSpeech tts = service.textToSpeech;
                            // When textToSpeech is null the success is dropped and ttsInitFinished
                            // stays false.
                            if (tts != null) {
                                // The listener is attached before play so the first utterance
                                // already reports progress to the service.
                                tts.setOnUtteranceProgressListener(service.utteranceListener);
                                service.ttsInitFinished = true;
                                service.play();
                            }
                        } else {
                            FontDialogs.toast(service, R.string.tts_init_failed);
                        }
                    }
                }
                break;
            }

            case 1: {
                final MultiTypeHolder holder = (MultiTypeHolder) this.target;
                final long id = this.token;
                final int subject = this.result;

                ((VideoRendererEventListener) holder.second).onVideoFrameProcessingOffset(id, subject);
                break;
            }

            case 0: {
                final MultiTypeHolder holder = (MultiTypeHolder) this.target;
                final int subject = this.result;
                final long id = this.token;

                ((VideoRendererEventListener) holder.second).onDroppedFrames(subject, id);
                break;
            }
        }
    }

    /**
     * General constructor: tag becomes mode, so any value other than 0 or 1 makes target a
     * TTSReadAloudService.
     */
    public TtsSpeechRunnable(long id, Object target, int subject, int tag) {
        mode = tag;
        this.target = target;
        this.token = id;
        this.result = subject;
    }
}
