package rv

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest

/** kotlinx-coroutines' internal transformLatest flow, handed on to the public operator. */
class u_2(kind: Int, upstream: Flow<*>, transform: suspend (Any?, Any?) -> Any?) : Flow<Any?> {
    private val flow: Flow<Any?> = upstream.transformLatest { transform(this, it) }

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}
