/*
 * Returns a snapshot set of the URLs recorded in the given ChapterSource, whatever kind is passed.
 */
package app.source

import kotlin.coroutines.Continuation

/** Loads a source's state: kind 2, the urls of its books already downloaded. */
class ItemSource(private val source: ChapterSource, completion: Continuation<*>?, private val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = source.downloaded.keys.toSet()
}
