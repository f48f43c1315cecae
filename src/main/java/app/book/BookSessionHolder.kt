package app.book

import androidx.lifecycle.MutableLiveData
import io.legado.app.data.entities.Book

/** The reading session: the book being read. */
object BookSessionHolder {
    @JvmField
    var currentBook: Book? = null

    /** Told the current book each time the session reloads it. */
    @JvmField
    val bookUpdates = MutableLiveData<Book?>()

    /** Reloads the session's book. */
    @JvmOverloads
    fun updateBook(resetPageOffset: Boolean, success: Any? = null, info: Any? = null) {
        bookUpdates.postValue(currentBook)
    }
}
