/*
 * Runs a regex search over text after a short wait, on the Default dispatcher, and then stores the
 * matches on the host and chooses which one to show. Results and errors from a request whose id no
 * longer matches host.searchId are dropped.
 */
package app.dispatch5

import app.search.SearchResult
import com.legado.app.release.R
import java.util.regex.PatternSyntaxException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class RegexSearchCoroutine(private val requestId: Long, private val host: RegexHost, private val forward: Boolean, private val pattern: String, private val text: String, private val matchCase: Boolean, private val multiline: Boolean, private val currentIndex: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val list: List<SearchResult> = try {
            // If this coroutine is cancelled during the 120 ms wait, no search runs at all.
            delay(120L)
            withContext(Dispatchers.Default, ThemeTransform(pattern, text, matchCase, multiline))
        } catch (e: PatternSyntaxException) {
            // An invalid pattern is reported only if this request is still the current one.
            if (requestId == host.searchId) {
                host.viewBinding().searchLayout.setError(host.getString(R.string.content_search_invalid_regex))
                host.viewBinding().resultCount.setText("0/0")
            }
            return
        }
        // a newer search has started meanwhile
        if (requestId != host.searchId) {
            return
        }
        host.searchResults = list
        val found = list.indexOfFirst { it.index >= currentIndex }
        // With matches at indexes 5, 20 and 40: currentIndex 21 picks position 2, currentIndex 50
        // wraps to 0, and an empty list gives -1.
        host.resultIndex = if (found >= 0) found else if (list.isEmpty()) -1 else 0
        host.showResult(forward)
    }
}
