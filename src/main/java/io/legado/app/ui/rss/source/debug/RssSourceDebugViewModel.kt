/*
 * Runs each debug in a coroutine on the IO dispatcher and reports through an unbounded channel, so
 * sending never waits for a reader. A debug sends the key, then the read text if reading worked,
 * then one closing line flagged true. That line is "✓" with the text's length in UTF-16 chars, or
 * "✗" with the error.
 */
package io.legado.app.ui.rss.source.debug

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.theme.AppConfigHolder
import java.io.InputStream
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/** View model of RssSourceDebugActivity: runs the debugs and keeps their log. */
class RssSourceDebugViewModel : ViewModel() {
    /** The debug log: each line, and whether the debug ends with it. */
    val messages = Channel<Pair<Boolean, String>>(Channel.UNLIMITED)

    /**
     * Debugs a key, a web (http, https) or local (file, content) address: once [start] has run,
     * the log gets the key, the text that it holds and its length, or what went wrong.
     */
    fun startDebug(key: String, start: () -> Any?) {
        start()
        // viewModelScope cancels the read when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            messages.send(false to "⇒ $key")
            val end = runCatching {
                // The whole stream is read into memory and decoded as UTF-8, with malformed bytes
                // replaced.
                val text = open(key).use { it.readBytes() }.decodeToString()
                messages.send(false to text)
                "✓ ${text.length} characters"
            }.getOrElse { "✗ $it" }
            messages.send(true to end)
        }
    }

    private fun open(key: String): InputStream {
        val uri = Uri.parse(key)
        // A null stream from the content resolver fails the !! check and is reported like any
        // other error.
        return if (uri.scheme == "http" || uri.scheme == "https") URL(key).openStream()
        else AppConfigHolder.getContext().contentResolver.openInputStream(uri)!!
    }
}
