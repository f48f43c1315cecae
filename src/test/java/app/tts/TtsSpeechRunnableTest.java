/*
 * Drives TtsSpeechRunnable under Robolectric through its three constructor forms: an init result
 * tied to a token from TTSReadAloudService, a dropped-frames report, and a frame-processing-offset
 * report sent through a MultiTypeHolder. Each init test first starts the service with a chapter
 * text. It then either fires the shadowed engine's init listener or runs the runnable directly,
 * and checks the service flags, the last spoken text and the latest toast.
 */
package app.tts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

import app.action.MultiTypeHolder;

import com.legado.app.release.R;

import io.legado.app.service.TTSReadAloudService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TtsSpeechRunnableTest {
    private TTSReadAloudService start() {
        // create must run before startCommand, here with flags 0 and start id 1; EXTRA_TEXT
        // carries the text the engine is later expected to speak.
        return Robolectric.buildService(TTSReadAloudService.class,
                new Intent().putExtra(Intent.EXTRA_TEXT, "Chapter one")).create().startCommand(0, 1).get();
    }

    @Test
    public void engineReadyStartsReading() {
        TTSReadAloudService service = start();
        shadowOf(service.textToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Runs the pending main-looper work, so the asserts see the state after reading has
        // started.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(service.ttsInitFinished);
        assertEquals("Chapter one", shadowOf(service.textToSpeech).getLastSpokenText());
    }

    @Test
    public void failedOrSupersededInit() {
        TTSReadAloudService service = start();
        new TtsSpeechRunnable(service.initToken, service, TextToSpeech.ERROR, 2).run();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tts_init_failed),
                ShadowToast.getTextOfLatestToast());
        // A token one below the current initToken is stale, so even with SUCCESS it must leave
        // init unfinished and speak nothing. The earlier ERROR run must not have set
        // ttsInitFinished either.
        new TtsSpeechRunnable(service.initToken - 1, service, TextToSpeech.SUCCESS, 2).run();
        assertFalse(service.ttsInitFinished);
        assertNull(shadowOf(service.textToSpeech).getLastSpokenText());
    }

    @Test
    public void videoEventsReachTheListener() {
        long[] seen = new long[4];
        VideoRendererEventListener listener = new VideoRendererEventListener() {
            @Override
            public void onDroppedFrames(int count, long elapsedMs) {
                seen[0] = count;
                seen[1] = elapsedMs;
            }

            @Override
            public void onVideoFrameProcessingOffset(long offsetUs, int frameCount) {
                seen[2] = offsetUs;
                seen[3] = frameCount;
            }
        };
        MultiTypeHolder holder = new MultiTypeHolder(new Handler(Looper.getMainLooper()), listener);
        new TtsSpeechRunnable(holder, 3, 40L).run();
        new TtsSpeechRunnable(5000L, holder, 7, 1).run();
        // Each constructor form reaches one listener method: (holder, 3, 40) fills count and
        // elapsed time, and (5000, holder, 7, 1) fills offset and frame count.
        assertEquals("[3, 40, 5000, 7]", java.util.Arrays.toString(seen));
    }
}
