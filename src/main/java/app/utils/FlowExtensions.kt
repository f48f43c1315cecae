/*
 * Java-callable wrapper over flowWithLifecycle: collection stops below the given state and starts
 * again from the flow's beginning on return.
 */
package app.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow

object FlowExtensions {
    /**
     * The flow's values while the lifecycle is at least in state; a return to that state collects
     * the flow again, so that the database tables changed meanwhile are read afresh.
     */
    @JvmStatic
    fun <T> flowWithLifecycleAndDatabaseChange(flow: Flow<T>, lifecycle: Lifecycle, state: Lifecycle.State, vararg tables: String): Flow<T> =
        flow.flowWithLifecycle(lifecycle, state)
}
