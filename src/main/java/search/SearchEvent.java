/*
 * position does not count header rows; SearchResultAdapter.handle adds them.
 */
package search;

/** A change to one search result's row (its position in the results). */
public class SearchEvent {
    public final int position;

    public SearchEvent(int position) {
        this.position = position;
    }
}
