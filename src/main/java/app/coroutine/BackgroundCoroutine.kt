/*
 * Each nested class is a suspend function object that takes a CoroutineScope and does one
 * background job against the host passed to its constructor: download cleanup, a read-aloud queue
 * check, flow collection, a continuation timeout, or loading data into UI. The classes share no
 * state with each other. Many suspend first, in a delay, withContext or flow collection, and only
 * then read or change the host, so the host may have changed in the meantime.
 */
package app.coroutine

import android.app.NotificationManager
import android.content.Context
import androidx.lifecycle.Lifecycle
import app.bookshelf.BookFlow
import app.bookshelf.ProgressCallback
import app.content.BookContentRequest
import app.db.DbFlows
import app.db.dao.BookDaoImpl
import app.db.query.BookQuery
import app.dispatch.MergeFlow
import app.error.ErrorMapper
import app.mapper.ChapterMapper
import app.progress.ProgressMapper
import app.query.IdRequest
import app.read.ReadConfigHolder
import app.service.task.SerialExecutor
import app.source.BookMapper
import app.source.ChapterDownload
import app.source.ChapterSource
import app.source.ItemSource
import app.source.ReadAloudFlow
import app.theme.AppConfigHolder
import app.util.FontDialogs
import bookshelf.BookshelfFragment
import database.AppDatabaseProvider
import highlight.HighlightRuleDialog
import app.utils.FlowExtensions
import com.legado.app.release.R
import io.legado.app.data.entities.HighlightRule
import io.legado.app.service.DownloadService
import io.legado.app.service.HttpReadAloudService
import io.legado.app.utils.TimeoutCancellationException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import rv.q_2
import rv.u_2

class BackgroundCoroutine {

    // Removes a finished download task after a short grace period.
    class DownloadCleanupCoroutine(private val service: DownloadService, private val taskId: Long) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(scope: CoroutineScope) {
            // The wait comes before the lock is taken, so the task may already have been removed
            // by then; the null check below covers that case.
            delay(4600L)
            // Locking on the service makes the removal, the notification cancel and the empty
            // check one step for any other code that locks the same service.
            synchronized(service) {
                val task = service.downloadTasks.remove(taskId)
                if (task != null) {
                    service.downloadJobs.remove(taskId)
                    (AppConfigHolder.getContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(task.notificationId)
                    val status = task.status
                    // Statuses are compared by identity, and only COMPLETED or FAILED tasks are
                    // reported as finished; tasks with any other status are removed silently.
                    if (status === SerialExecutor.COMPLETED || status === SerialExecutor.FAILED) {
                        service.onTaskFinished(task)
                    }
                    // The service stops itself only when this removal leaves no tasks.
                    if (service.downloadTasks.isEmpty()) {
                        service.stopSelf()
                    }
                }
            }
        }
    }

    class ReadAloudCoroutine(private val host: HttpReadAloudService, private val bookId: Long, private val coroutineState: Int) : suspend (CoroutineScope) -> Boolean {

        override suspend fun invoke(scope: CoroutineScope): Boolean {
            // An inactive request returns false before the player state is synced.
            if (!host.isActiveRequest(bookId)) {
                return false
            }
            host.syncPlayerState()
            val queued = (host.player() as ReadConfigHolder).queue().count()
            // coroutineState must be in 1..12, and the queue may hold at most 12 minus
            // coroutineState entries; for example, state 4 allows up to 8 queued, state 12 allows
            // none, and state 0 or 13 always gives false.
            return coroutineState in 1..<13 && queued >= 0 && queued <= 12 - coroutineState
        }
    }

    class BookshelfCollectCoroutine(private val id: Long, private val fragment: BookshelfFragment) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(scope: CoroutineScope) {
            val bookDao = AppDatabaseProvider.get().bookDao() as BookDaoImpl
            val bookFlow = BookFlow(bookDao.flowByGroup(id), fragment, id)
            // For group -100, the book flow is merged with a flow over the book_groups and books
            // tables, tied to the view lifecycle at RESUMED and to changes in both tables, and
            // then merged with the fragment's filterState; any other group only maps the book flow
            // and watches books.
            val flow = if (id == -100L) {
                // group -100 also watches the book groups table
                val groupFlow = DbFlows.createFlow(bookDao.db, arrayOf("book_groups", "books"), BookQuery(11))
                val lifecycleFlow = FlowExtensions.flowWithLifecycleAndDatabaseChange(
                    MergeFlow(bookFlow, groupFlow, BookMapper(3, null, 11), 1),
                    fragment.viewLifecycleOwner.lifecycle,
                    Lifecycle.State.RESUMED,
                    "books",
                    "book_groups"
                )
                MergeFlow(lifecycleFlow, fragment.filterState, BookMapper(3, null, 10), 1)
            } else {
                FlowExtensions.flowWithLifecycleAndDatabaseChange(
                    ChapterMapper(bookFlow, 6),
                    fragment.viewLifecycleOwner.lifecycle,
                    Lifecycle.State.RESUMED,
                    "books"
                )
            }
            // conflate keeps only the newest value while ProgressCallback is still busy, and
            // flowOn moves all upstream work, conflate included, to Dispatchers.Default, while
            // collection stays in the caller's context.
            q_2(flow, ProgressMapper(3, null, 9), 1)
                .conflate()
                .flowOn(Dispatchers.Default)
                .collect(ProgressCallback(fragment, id))
        }
    }

    // Fails the continuation with a timeout if it has not completed in time.
    class Cacheable<T>(private val timeoutMs: Long, private val continuation: CancellableContinuation<T>) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(scope: CoroutineScope) {
            // If the coroutine running this is cancelled during the delay, the continuation is
            // left untouched.
            delay(timeoutMs)
            // cancel does nothing to a continuation that has already been resumed, even one
            // resumed on another thread after the isCompleted check.
            if (!continuation.isCompleted) {
                continuation.cancel(TimeoutCancellationException("Timed out waiting for $timeoutMs ms"))
            }
        }
    }

    class HighlightLoadCoroutine(private val dialog: HighlightRuleDialog, private val highlightId: Long) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(scope: CoroutineScope) {
            // The rule lookup runs on the IO dispatcher, and the dialog is only touched after it
            // returns.
            val rule = withContext(Dispatchers.IO, IdRequest(highlightId, null, 2)) as HighlightRule?
            if (rule == null) {
                FontDialogs.toast(dialog.requireContext(), R.string.highlight_rule_not_found)
                // With no matching rule the dialog shows a toast and closes instead of binding.
                dialog.dismissDialog(false, false)
            } else {
                dialog.highlightRule = rule
                dialog.ruleLoaded = true
                // The fields are set before bindRule, so they already hold the rule while binding
                // happens.
                dialog.bindRule(rule)
            }
        }
    }

    class ListCollectionCoroutine(private val source: ChapterSource, private val dirId: Long) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(scope: CoroutineScope) {
            val loadFlow = ChapterMapper(ItemSource(source, null, 2), 5)
            // combine emits only after all three flows have emitted, then again on any change;
            // buffer(0) makes its channel rendezvous, so no combined values queue up ahead of the
            // stages below.
            val combined = combine(source.dataFlow, loadFlow, ReadAloudFlow(null, source)).buffer(0)
            val transformed = u_2(3, combined, ReadAloudFlow(source, null))
            val downloading = q_2(transformed, ChapterDownload(source, dirId, null), 0)
            // collect with no action only drives the chain; all the work happens inside the
            // chained stages.
            q_2(downloading, ErrorMapper(3, null, 26), 1).collect()
        }
    }

    class BookContentCoroutine(private val title: String, private val cardId: Long) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(scope: CoroutineScope) {
            // coroutineScope suspends until BookContentRequest and every coroutine it launches
            // finish, and a failure in any of them is rethrown here.
            coroutineScope(BookContentRequest(title, cardId, null))
        }
    }
}
