/*
 * Saves an edited source and updates the editor activity, runs a block inside a given coroutine
 * context, and loads a stored chapter into the book session. saveSource calls
 * SourceRepository.save and, on success, moves the activity's saveState to its matching ready
 * state, records the URL and JS, and sets the activity result. On failure it restores READY and
 * notifies the activity. saveBookChapter reads the chapter from the database and hands it, or a
 * fallback path, to BookSessionHolder.
 */
package app.binding

import app.dispatch.SourceRequest
import android.content.Intent
import database.AppDatabaseProvider
import com.legado.app.release.R
import d7.SaveBlock
import util.AppLog
import io.legado.app.data.entities.Book
import io.legado.app.data.entities.BookSource
import io.legado.app.ui.book.source.edit.JsSourceEditActivity
import java.util.concurrent.CancellationException
import app.util.lazy.ChapterLoader
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import app.book.BookSessionHolder
import mp.SourceRepository
import androidx.room.RoomDatabase
import app.util.FontDialogs

suspend fun saveSource(
    key: String,
    activity: JsSourceEditActivity,
    toastOnSuccess: Boolean,
    finishOnSuccess: Boolean,
    callback: ((BookSource) -> Unit)?
) {
    // Set before the try block so the catch branch can put a failed save back into the READY
    // state.
    val editable = Editable.READY
    try {
        val entity = SourceRepository.save(null, SourceRequest(null, key, activity.sourceUrl, null, 3))

        activity.sourceUrl = entity.bookSourceUrl
        // Maps DEBUG, LOGIN and LOCAL to their ready states; any other state is logged and becomes
        // null.
        activity.saveState = when (activity.saveState) {
            Editable.DEBUG -> Editable.DEBUG_READY
            Editable.LOGIN -> Editable.LOGIN_READY
            Editable.LOCAL -> Editable.READY
            else -> { AppLog.fail(activity.saveState, "Unexpected successful save from ") ; null }
        }

        // Falls back to the submitted key when the saved entity carries no mainJs.
        activity.savedJs = entity.mainJs ?: key
        if (toastOnSuccess) FontDialogs.toast(activity, R.string.success)

        activity.setResult(android.app.Activity.RESULT_OK,
            Intent().putExtra("origin", entity.bookSourceUrl))

        callback?.invoke(entity)
        if (finishOnSuccess) activity.finish()
    } catch (e: Throwable) {
        // Rethrown so coroutine cancellation propagates instead of being reported as a failed
        // save.
        if (e is CancellationException) throw e
        activity.saveState = editable
        FontDialogs.showToast(activity, e.localizedMessage, 0)
        activity.onSaveFailed(key)
    }
}

suspend fun saveWithCache(
    context: CoroutineContext,
    database: RoomDatabase,
    readOnly: Boolean,
    inTransaction: Boolean,
    block: ((Any) -> Unit)?
) = withContext(context, SaveBlock(database, readOnly, inTransaction, block, null))

suspend fun saveBookChapter(
    book: Book,
    chapterIndex: Int,
    resetPageOffset: Boolean,
    requestTime: Long?,
    callback: () -> Unit,
    upContent: Boolean
) {
    val dao = AppDatabaseProvider.get().chapterDao()
    // Returns silently when no chapter exists for this index and book URL.
    val chapter = dao.getChapter(chapterIndex, book.bookUrl) ?: return

    val info = ChapterLoader.buildInfo(book, chapter)

    // Chapters the session does not accept are skipped entirely.
    if (BookSessionHolder.accepts(chapterIndex)) {
        val content = ChapterLoader.getContent(book, chapter)

        // Missing content goes through the fallback with the default loader, and saveChapter is
        // not called.
        if (content == null) {
            BookSessionHolder.saveChapterFallback(
                BookSessionHolder.defaultLoader, chapter, resetPageOffset,
                requestTime = requestTime, callback = callback
            )
            return
        }

        BookSessionHolder.saveChapter(
            book, chapter, content, upContent, resetPageOffset,
            requestTime = requestTime, info = info, callback = callback
        )
    }
}
