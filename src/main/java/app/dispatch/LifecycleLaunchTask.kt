package app.dispatch

import androidx.lifecycle.LifecycleOwner
import app.ui.source.ChapterSourceIdle
import app.ui.source.ChapterSourceLoaded
import app.ui.source.SourceFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlin.coroutines.Continuation

/**
 * The source automation's run: tries each source of the chapter change-source screen in turn (its
 * search URL answers or not), showing each row's result, until it is stopped or all are tried.
 */
class LifecycleLaunchTask(
    @Suppress("UNUSED_PARAMETER") owner: LifecycleOwner,
    private val fragment: SourceFragment,
    @Suppress("UNUSED_PARAMETER") state: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        for ((index, source) in viewModel.sources.toList().withIndex()) {
            if (!viewModel.isAutomationRunning) return
            val start = System.currentTimeMillis()
            val result = withContext(Dispatchers.IO) {
                try {
                    client.newCall(Request.Builder().url(source.searchUrl ?: "").build()).execute()
                        .use { if (it.isSuccessful) "${System.currentTimeMillis() - start} ms" else "HTTP ${it.code}" }
                } catch (e: Exception) {
                    e.localizedMessage ?: e.toString()
                }
            }
            viewModel.sourceResults[source.bookSourceUrl] = result
            viewModel.chapterSourceState.value = ChapterSourceLoaded(listOf(index))
        }
        viewModel.automationRunning = false
        viewModel.chapterSourceState.value = ChapterSourceIdle()
    }

    companion object {
        private val client = OkHttpClient()
    }
}
