/*
 * model must be a CacheModel or invoke throws; postValue lets the call come from any thread.
 */
package app.scope

import app.model.CacheModel
import kotlinx.coroutines.CoroutineScope

/** A finished cache task's result, kept in its model. */
class ScopeLambda(private val model: Any, continuation: Any?, val kind: Int) : (CoroutineScope, Any?) -> Unit {
    override fun invoke(scope: CoroutineScope, value: Any?) = (model as CacheModel).state.postValue(value)
}
