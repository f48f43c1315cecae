/*
 * A suspend block over a flow collector. It casts its input to a SourceCheckItem and requests the
 * source's search URL once with a shared client. It turns the outcome into a SourceCheckResult and
 * records the elapsed time on the source. It then stores the message in CheckResultStore under the
 * run token and emits the item paired with the result.
 */
package check

import app.service.task.SourceCheckItem
import app.service.task.SourceCheckResult
import io.legado.app.service.CheckSourceService
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation

/**
 * The check of one book source: fetches its search URL and emits the source with what it found
 * (the rule engine's further steps are not part of this project).
 */
class CheckTaskBlock(
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val service: CheckSourceService,
    private val token: Long
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val item = value as SourceCheckItem
        val source = item.source
        val start = System.currentTimeMillis()
        // Failures in building or running the request, such as a missing URL, a malformed one or a
        // timeout, become a FAILED result, so each source still emits a pair.
        val result = try {
            val url = source.searchUrl ?: throw IllegalStateException("no search URL")
            // execute blocks the calling thread; use closes the response whether or not its body
            // was read.
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (response.isSuccessful) {
                    SourceCheckResult(CheckStatus.PASSED, "search ok")
                } else {
                    // Any 2xx code passes; a 404 gives "search: HTTP 404".
                    SourceCheckResult(CheckStatus.FAILED, "search: HTTP ${response.code}")
                }
            }
        } catch (e: Exception) {
            SourceCheckResult(CheckStatus.FAILED, "search: ${e.localizedMessage}")
        }
        // Timed from before the request, so failures and timeouts are counted too.
        source.respondTime = System.currentTimeMillis() - start
        // Stored only if token still matches the current run.
        CheckResultStore.INSTANCE.setMessage(source.bookSourceUrl, result.message, token)
        collector.emit(Pair(item, result))
    }

    companion object {
        /**
         * One client for every check, so connections are shared between sources; each call is
         * capped at 30 seconds in total.
         */
        private val client = OkHttpClient.Builder().callTimeout(30, TimeUnit.SECONDS).build()
    }
}
