/*
 * Runs one refresh of the change-source list on the fragment: it may first refill the view model's
 * source list, then redraws rows and updates the list state.
 */
package app.ui.source

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Refreshes the chapter change-source list: variant 0 reloads the sources from the database first;
 * every variant then redraws the task's rows, or all when it names none.
 */
class SourceRefreshBlock(
    @Suppress("UNUSED_PARAMETER") owner: LifecycleOwner,
    private val task: SourceRefreshTask,
    private val fragment: SourceFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * The short form takes the fragment before the task and always uses variant 0, so it reloads
     * the sources.
     */
    constructor(owner: LifecycleOwner, fragment: SourceFragment, task: SourceRefreshTask, completion: Continuation<*>?) :
        this(owner, task, fragment, completion, 0)

    override suspend fun invoke(scope: CoroutineScope) {
        if (variant == 0) {
            // The query runs on the IO dispatcher; the list is then replaced in place on the
            // caller's context, before any row is redrawn.
            val sources = withContext(Dispatchers.IO) { CacheSettingsViewModel.enabledSources() }
            fragment.viewModel.sources.apply { clear(); addAll(sources) }
        }
        if (task.positions.isEmpty()) fragment.adapter.updateAll() else fragment.adapter.updateItems(task.positions)
        fragment.updateListState()
    }
}
