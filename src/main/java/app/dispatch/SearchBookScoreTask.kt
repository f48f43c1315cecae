/*
 * A suspend block that sets score on the in-memory SearchBook and then writes it to the database
 * row matched by its bookUrl, so the shown result and the stored one agree.
 */
package app.dispatch

import app.ui.source.CacheSettingsViewModel
import database.AppDatabaseProvider
import io.legado.app.data.entities.SearchBook
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Stores the user's rating (1 good, -1 bad, 0 none) of a change-source search result. */
class SearchBookScoreTask(
    private val score: Int,
    @Suppress("UNUSED_PARAMETER") viewModel: CacheSettingsViewModel,
    private val searchBook: SearchBook,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        searchBook.score = score
        AppDatabaseProvider.get().searchBookDao.updateScore(searchBook.bookUrl, score)
    }
}
