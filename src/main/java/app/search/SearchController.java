/*
 * The screen edits the query through searchState. startSearch then runs the shelf lookup and sets
 * results for the screen's observers.
 */
package app.search;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import database.AppDatabaseProvider;
import io.legado.app.data.entities.Book;

/**
 * The search screen's state holder: the query typed into its search box, and the books on the
 * shelf whose name or author holds it, which the screen observes.
 */
public class SearchController {
    private final SearchState searchState = new SearchState();
    public boolean searchOnChange;
    public final MutableLiveData<List<Book>> results = new MutableLiveData<>();

    public SearchState getSearchState() {
        return searchState;
    }

    public void startSearch() {
        // setValue must run on the main thread, and the database query runs here on the calling
        // thread.
        results.setValue(AppDatabaseProvider.get().getBookDao().search(searchState.query));
    }

    public static class SearchState {
        public String query = "";
    }
}
