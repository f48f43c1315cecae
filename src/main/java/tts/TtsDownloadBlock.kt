/*
 * A suspend block that runs on Dispatchers.IO and turns one text segment into an audio stream. The
 * MD5 hex digest of the full request URL names an mp3 file under cacheDir/httpTTS. A file already
 * there is opened directly. Otherwise the audio is downloaded, a status other than success throws
 * IOException with the code, and the bytes are written before the stream is opened.
 */
package tts

import io.legado.app.data.entities.HttpTTS
import io.legado.app.service.HttpReadAloudService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.URLEncoder
import java.security.MessageDigest
import kotlin.coroutines.Continuation

/**
 * Fetches the audio of one text segment from the HTTP TTS engine's URL (the text appended,
 * URL-encoded) into the service's cache, or takes it from there; null once the session is over.
 */
class TtsDownloadBlock(
    private val service: HttpReadAloudService,
    private val httpTts: HttpTTS,
    private val text: String,
    private val sessionId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : suspend (CoroutineScope) -> InputStream? {

    override suspend fun invoke(scope: CoroutineScope): InputStream? = withContext(Dispatchers.IO) {
        val url = httpTts.url + URLEncoder.encode(text, "UTF-8")
        // Each digest byte becomes two lowercase hex digits, so the name always has 32 characters
        // and the same URL always maps to the same file.
        val key = MessageDigest.getInstance("MD5").digest(url.toByteArray())
            .joinToString("") { "%02x".format(it) }
        val file = File(File(service.cacheDir, "httpTTS").apply { mkdirs() }, "$key.mp3")
        if (!file.exists()) {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("TTS HTTP ${response.code}")
                val bytes = response.body.bytes()
                // The session is checked after the body is read and before anything is written, so
                // a stale download leaves no file and yields null; a cached file is returned
                // without this check.
                if (!service.isCurrentSession(sessionId)) return@withContext null
                file.writeBytes(bytes)
            }
        }
        file.inputStream()
    }

    companion object {
        private val client = OkHttpClient()
    }
}
