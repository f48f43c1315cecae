/*
 * A process-wide singleton holding the open book, its current chapter index and the loaded chapter
 * texts. openChapter switches chapters and launches loads of that chapter and its two neighbours
 * on an IO scope. saveChapter and saveChapterFallback store a text and then run the callback.
 * updateBook reloads only the current chapter.
 */
package app.book

import app.binding.saveBookChapter
import io.legado.app.data.entities.Book
import io.legado.app.data.entities.BookChapter
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The reading session: the book being read, its chapter and the texts loaded around it. */
object BookSessionHolder {
    @JvmField
    var currentBook: Book? = null

    @JvmField
    var durChapterIndex = 0

    /** The loaded texts of the current chapter and its neighbours, by chapter index. */
    val contents = ConcurrentHashMap<Int, String>()

    /** Stands for a chapter that has not been downloaded: its title, until its text comes. */
    val defaultLoader: (BookChapter) -> String = { it.title }

    /** The reader showing the session's book: run (off the main thread) when a chapter's text is loaded. */
    @JvmField
    var callBack: Runnable? = null

    /**
     * With SupervisorJob, one failed load does not cancel the other loads or the scope itself.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * With durChapterIndex 5, indexes 4, 5 and 6 pass and every other index fails.
     */
    fun accepts(index: Int) = abs(index - durChapterIndex) <= 1

    /** Makes the book the current one at the chapter, and loads the chapter's text and its neighbours'. */
    fun openChapter(book: Book, index: Int) {
        // Texts are keyed by chapter index alone, so switching to a different book clears them to
        // avoid mixing two books' chapters.
        if (currentBook?.bookUrl != book.bookUrl) contents.clear()
        currentBook = book
        durChapterIndex = index
        // Evicts texts outside the new window: moving from chapter 5 to 7 keeps 6 and 7 and
        // removes 4 and 5.
        contents.keys.removeAll { !accepts(it) }
        // The range is not clamped, so opening chapter 0 also requests index -1.
        for (i in index - 1..index + 1) {
            scope.launch { saveBookChapter(book, i, true, null, { callBack?.run() }, false) }
        }
    }

    fun saveChapter(
        book: Book, chapter: BookChapter, content: String, upContent: Boolean, resetPageOffset: Boolean,
        requestTime: Long?, info: String, callback: (() -> Unit)?
    ) {
        // Info goes above the content on its own line, so info "a" with content "b" stores "a\nb".
        // The text is stored even when its index is outside the accepts window.
        contents[chapter.index] = info + "\n" + content
        callback?.invoke()
    }

    fun saveChapterFallback(
        loader: (BookChapter) -> String, chapter: BookChapter, resetPageOffset: Boolean,
        requestTime: Long?, callback: (() -> Unit)?
    ) {
        contents[chapter.index] = loader(chapter)
        callback?.invoke()
    }

    /** Loads the current chapter of the session's book again. */
    @JvmOverloads
    fun updateBook(resetPageOffset: Boolean, success: Any? = null, info: Any? = null) {
        val book = currentBook ?: return
        // Returns without loading anything when no book is open.
        scope.launch { saveBookChapter(book, durChapterIndex, resetPageOffset, null, { callBack?.run() }, false) }
    }
}
