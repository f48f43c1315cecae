/*
 * Supplies the audio stream for one piece of read-aloud text. It blocks the calling thread on a
 * coroutine that downloads speech for the text, and falls back to the bundled silent sound
 * resource when the text is empty or the download yields null. A failed download pauses
 * read-aloud, unless the failure is an interruption or cancellation or the session is no longer
 * current, and the failure is then rethrown to the caller.
 */
package app.service.task;

import com.legado.app.release.R;

import io.legado.app.data.entities.HttpTTS;
import io.legado.app.service.HttpReadAloudService;

import java.util.Objects;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;

import tts.TtsDownloadBlock;

import java.io.InputStream;
import java.util.concurrent.CancellationException;

public final class HttpTtsStreamProvider implements Function0 {
   public final String text;
   public final HttpReadAloudService service;
   public final HttpTTS httpTts;
   public final long sessionId;

   public HttpTtsStreamProvider(String text, HttpReadAloudService service, HttpTTS httpTts, long sessionId) {
      this.text = text;
      this.service = service;
      this.httpTts = httpTts;
      this.sessionId = sessionId;
   }

   @Override
   public final Object invoke() {
      HttpTTS httpTts = this.httpTts;
      long sessionId = this.sessionId;
      InputStream stream;
      String text = this.text;
      HttpReadAloudService service = this.service;
      // Empty text skips the download and ends up with the silent sound below.
      if (text.length() == 0) {
         stream = null;
      } else {
         Object result;
         try {
            // runBlocking holds this thread until the download block finishes; any throwable is
            // caught and wrapped as a Result failure so both outcomes go through the same checks
            // below.
            result = (InputStream) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new TtsDownloadBlock(service, httpTts, text, sessionId, null, 2));
         } catch (Throwable e) {
            result = ResultKt.createFailure(e);
         }
         Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
         if (error != null) {
            Objects.checkIndex(0, 3);
            // Interrupted or cancelled downloads are not treated as playback errors
            if (!(error instanceof InterruptedException) && !(error instanceof CancellationException)
                  && service.isCurrentSession(sessionId)) {
               service.pauseReadAloud(true);
            }
         }
         // Rethrows the wrapped failure after the pause decision so the caller still sees the
         // error; on success the result is the stream itself.
         ResultKt.throwOnFailure(result);
         stream = (InputStream) result;
      }

      // A null stream from the download also lands here, so a normal return never yields null.
      if (stream == null) {
         stream = service.getResources().openRawResource(R.raw.silent_sound);
      }

      return stream;
   }
}
