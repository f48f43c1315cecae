package rv

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/** kotlinx-coroutines' internal operator flows, handed on to the public operators: kind 0 map, kind 1 catch. */
class q_2(upstream: Flow<*>, action: Any, kind: Int) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val flow: Flow<Any?> = when (kind) {
        0 -> upstream.map { (action as suspend (Any?) -> Any?)(it) }
        else -> (upstream as Flow<Any?>).catch { (action as suspend (FlowCollector<Any?>, Throwable) -> Unit)(this, it) }
    }

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}
