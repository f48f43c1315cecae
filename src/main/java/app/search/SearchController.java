package app.search;

/**
 * Plain stand-in for the search screen's state holder (the search screen is not in this
 * program): the query typed into its search box, and the searches started from it.
 */
public class SearchController {
    private final SearchState searchState = new SearchState();
    public boolean searchOnChange;
    public int searchesStarted;

    public SearchState getSearchState() {
        return searchState;
    }

    public void startSearch() {
        searchesStarted++;
    }

    public static class SearchState {
        public String query = "";
    }
}
