/*
 * A suspend block that walks the debug view model's messages, pairs of a finished flag and a line.
 * Each line is appended to the adapter's items and scrolled to. It runs until messages ends or the
 * coroutine is cancelled, and it reads the activity's adapter and binding anew for each line.
 */
package app.dispatch

import io.legado.app.ui.rss.source.debug.RssSourceDebugActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 16: the RSS source debug screen's log. Each line of the debug log is added to the list as
 * it comes, for as long as the screen lives; the line that ends a debug hides the loading mark.
 */
class CronetCounter(
    private val activity: RssSourceDebugActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        for ((finished, line) in activity.viewModel.messages) {
            val adapter = activity.adapter
            @Suppress("UNCHECKED_CAST")
            (adapter.items as MutableList<Any?>).add(line)
            adapter.notifyItemInserted(adapter.items.size - 1)
            activity.binding.recyclerView.scrollToPosition(adapter.items.size - 1)
            if (finished) activity.binding.rotateLoading.hide()
        }
    }
}
