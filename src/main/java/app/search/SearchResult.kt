package app.search

/** One match of a search in a text: where it starts and how long it is. */
data class SearchResult(val index: Int, val length: Int)
