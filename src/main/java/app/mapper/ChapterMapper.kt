/*
 * Picks one of two flows once, at construction, and sends every collect to it.
 */
package app.mapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

/** A flow: kind 5 emits what a suspend block loads; kind 6 passes a flow's values on when they change. */
class ChapterMapper(source: Any, kind: Int) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val flow: Flow<Any?> = when (kind) {
        // Each collection runs the block again and emits a single value. The other branch drops
        // only repeats in a row, so 1, 1, 2, 1 gives 1, 2, 1.
        5 -> flow { emit((source as suspend () -> Any?)()) }
        else -> (source as Flow<Any?>).distinctUntilChanged()
    }

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}
