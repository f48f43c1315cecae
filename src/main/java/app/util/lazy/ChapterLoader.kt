/*
 * Maps a book and a chapter to a text file under the app's files folder and reads it as UTF-8,
 * giving null when no such file exists.
 */
package app.util.lazy

import app.theme.AppConfigHolder
import io.legado.app.data.entities.Book
import io.legado.app.data.entities.BookChapter
import java.io.File

/** Reads chapters that were downloaded into the book folder. */
object ChapterLoader {
    /**
     * E.g. chapter 3 of a book lands at book_cache/<hash of bookUrl>/3.txt.
     */
    fun contentFile(book: Book, chapter: BookChapter): File =
        File(AppConfigHolder.getContext().filesDir, "book_cache/${book.bookUrl.hashCode()}/${chapter.index}.txt")

    /** The chapter's heading, shown above its text. */
    fun buildInfo(book: Book, chapter: BookChapter): String = chapter.title

    /** The downloaded text, or null when the chapter has not been downloaded. */
    fun getContent(book: Book, chapter: BookChapter): String? =
        contentFile(book, chapter).takeIf { it.isFile }?.readText()
}
