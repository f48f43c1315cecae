/*
 * A Flow of transform applied to the newest values of first and second through combine: nothing
 * until both have emitted, then one result each time either emits.
 */
package app.dispatch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/** The latest values of two flows, joined by a transform. */
class MergeFlow(first: Flow<*>, second: Flow<*>, transform: suspend (Any?, Any?) -> Any?, kind: Int) : Flow<Any?> {
    private val merged = combine(first, second) { a, b -> transform(a, b) }

    override suspend fun collect(collector: FlowCollector<Any?>) = merged.collect(collector)
}
