/*
 * Lets a search routine work with any screen that has a search bar. The routine reads the newest
 * search id, stores the results and an index into them, and asks the screen to show one result.
 */
package app.dispatch5

import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import app.search.SearchResult

/** A screen with a regex search bar: it keeps the current search and shows its results. */
interface RegexHost {
    /** The id of the newest search; results of older ones are dropped. */
    val searchId: Long
    var searchResults: List<SearchResult>
    var resultIndex: Int

    fun viewBinding(): SearchBar

    fun getString(resId: Int): String

    /** Shows the result at [resultIndex], moving forward or back. */
    fun showResult(forward: Boolean)

    /** The search bar's views. */
    class SearchBar(val searchLayout: TextInputLayout, val resultCount: TextView)
}
