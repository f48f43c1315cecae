/*
 * Plain shared state for the content search, filled by the activity and read by the chapter
 * adapter.
 */
package io.legado.app.ui.book.searchContent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import io.legado.app.data.entities.Book;
import io.legado.app.data.entities.BookChapter;

/** The book searched in, its chapters and the file names of its cached chapters. */
public class SearchContentViewModel {
    public Book book;
    /**
     * Kept in the order the chapter DAO returns them; a row's position is its place here.
     */
    public final List<BookChapter> chapters = new ArrayList<>();
    /**
     * A set, so a file name counts once and lookups stay cheap.
     */
    public final HashSet<String> cacheChapterNames = new HashSet<>();
    /** The number of results found so far. */
    public int totalCount;
}
