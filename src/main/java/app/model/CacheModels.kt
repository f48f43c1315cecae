/*
 * Links each cache view model to the blocks that feed it. A CacheWork runs the model's work and
 * posts the result to state, and a CacheFailure posts a thrown error to error. The small
 * subclasses add nothing; they only fix which holder type each one accepts, so an action cannot be
 * paired with the wrong model.
 */
package app.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** A cache screen's view model: runs its [work] in its own scope, keeps the result in [state] and a failure in [error]. */
open class CacheModel(val work: suspend () -> Any?) : ViewModel(), CoroutineScope {
    /**
     * Borrowing viewModelScope's context means work launched in this scope is cancelled when the
     * model is cleared.
     */
    override val coroutineContext: CoroutineContext get() = viewModelScope.coroutineContext

    @JvmField
    val state = MutableLiveData<Any?>()

    @JvmField
    val error = MutableLiveData<Throwable?>()
}

class CacheStore(work: suspend () -> Any?) : CacheModel(work)
class CacheTaskHolder(work: suspend () -> Any?) : CacheModel(work)
class CacheSyncHolder(work: suspend () -> Any?) : CacheModel(work)
class ScopeHolder(work: suspend () -> Any?) : CacheModel(work)
class ImportScopeHolder(work: suspend () -> Any?) : CacheModel(work)

/** Runs a cache model's work and keeps its result in the model. */
open class CacheWork(private val model: CacheModel) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val result = model.work()
        // postValue lets this run off the main thread; if several posts arrive quickly, observers
        // may see only the latest one.
        model.state.postValue(result)
        return result
    }
}

class CacheStateAction(kind: Int, continuation: Any?, model: CacheStore) : CacheWork(model)
class CacheLoadAction(model: CacheTaskHolder, continuation: Any?, kind: Int) : CacheWork(model)
class ScopeAction(model: ScopeHolder, continuation: Any?, kind: Int) : CacheWork(model)
class ImportAction(model: ImportScopeHolder, continuation: Any?, kind: Int) : CacheWork(model)
class SyncAction(model: CacheSyncHolder, continuation: Any?) : CacheWork(model)

/** Keeps a failed cache task's error in its model. */
open class CacheFailure(private val model: CacheModel) : (CoroutineScope, Any?) -> Unit {
    /**
     * The value must be a Throwable, or the cast throws ClassCastException.
     */
    override fun invoke(scope: CoroutineScope, value: Any?) = model.error.postValue(value as Throwable)
}

class CacheStateUpdater(kind: Int, continuation: Any?, model: CacheStore) : CacheFailure(model)
class CacheLoadUpdater(model: CacheTaskHolder, continuation: Any?, kind: Int) : CacheFailure(model)
