/*
 * A coroutine block that turns the search flags into regex options and returns each match as a
 * start index and a length.
 */
package app.dispatch5

import app.search.SearchResult
import kotlinx.coroutines.CoroutineScope

/** Finds every match of a regex in a text; a bad pattern throws PatternSyntaxException. */
class ThemeTransform(
    private val pattern: String,
    private val text: String,
    private val matchCase: Boolean,
    private val multiline: Boolean
) : suspend (CoroutineScope) -> List<SearchResult> {

    override suspend fun invoke(scope: CoroutineScope): List<SearchResult> {
        val options = HashSet<RegexOption>()
        if (!matchCase) options.add(RegexOption.IGNORE_CASE)
        if (multiline) options.add(RegexOption.MULTILINE)
        // Matches never overlap, and an empty match has length 0; for example, the pattern a* on
        // the text bc yields results at 0, 1 and 2.
        return Regex(pattern, options).findAll(text)
            .map { SearchResult(it.range.first, it.value.length) }
            .toList()
    }
}
