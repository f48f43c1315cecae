/*
 * One ViewModel class backs both change-source screens and the cache settings. SourceAdapter and
 * SourceFragment each get their own instance through ViewModelProvider. Background work runs on
 * Dispatchers.IO and reports back through postValue, while toggleAutomation and clearCache set
 * LiveData directly and must be called on the main thread. searchBook inserts its finds into the
 * search-book table and then republishes that table's result, and reload measures the cache
 * folder.
 */
package app.ui.source

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cache.actions.CacheActionCoroutine
import app.theme.AppConfigHolder
import coroutine.Coroutine
import database.AppDatabaseProvider
import io.legado.app.data.entities.BookSource
import io.legado.app.data.entities.SearchBook
import okhttp3.OkHttpClient
import okhttp3.Request
import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap
import coroutine.TaskCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * The cache settings (the size of the app's cache folder, and clearing it) and the change-source
 * screens' state: the sources, their automation run and its results.
 */
class CacheSettingsViewModel : ViewModel(), CoroutineScope {
    /**
     * Delegating to viewModelScope makes a bare launch here, and viewModel.launch from reload,
     * children of that scope, so they are cancelled when the view model is cleared.
     */
    override val coroutineContext: CoroutineContext get() = viewModelScope.coroutineContext

    /**
     * Starts false; clearCache sets it true on the calling thread before the deletion starts.
     */
    @JvmField
    val isLoading = MutableLiveData(false)

    /** The cache folder's size in bytes. */
    @JvmField
    val cacheSize = MutableLiveData<Long>()

    /**
     * SourceFragment observes this; toggleAutomation sets it to a Running or an Idle state.
     */
    @JvmField
    val chapterSourceState = MutableLiveData<ChapterSourceState>()

    /**
     * SourceFragment sets a fresh SourceRefreshTask with an empty list here on every onResume.
     */
    @JvmField
    val refreshTask = MutableLiveData<SourceRefreshTask>()

    /**
     * A plain ArrayList; SourceFragment's rows and row count come straight from it, so any change
     * needs a matching notify on that adapter.
     */
    @JvmField
    val sources: MutableList<BookSource> = ArrayList()

    /**
     * Keyed by bookSourceUrl. A source with no entry shows its name alone, and the map's size is
     * the tried count in the subtitle. ConcurrentHashMap rejects null keys and values.
     */
    @JvmField
    val sourceResults: MutableMap<String, String> = ConcurrentHashMap()

    /**
     * A plain field flipped only by toggleAutomation; chapterSourceState mirrors it.
     */
    var isAutomationRunning = false

    /** The change-source dialog's results for its book, best rated first. */
    @JvmField
    val searchBooks = MutableLiveData<List<SearchBook>>()

    /**
     * Searches each enabled source for the book: its search URL ("{{key}}" stands for the book's
     * name) offers the book when its answer names it. What is found is stored; when anything new
     * was, the book's stored results are posted. With [sourceUrl], that source alone is searched.
     */
    @JvmOverloads
    fun searchBook(name: String, author: String, sourceUrl: String? = null) {
        // The whole search, network and database alike, runs on Dispatchers.IO, which is why
        // results come back by postValue.
        launch(Dispatchers.IO) {
            val dao = AppDatabaseProvider.get().searchBookDao
            var stored = false
            // With a sourceUrl there is a single lookup that does not check enabled, and an
            // unknown URL gives an empty list, so nothing is searched or posted.
            val searched = if (sourceUrl == null) enabledSources() else listOfNotNull(AppDatabaseProvider.get().getBookSourceDao().getBookSource(sourceUrl))
            for (source in searched) {
                // Sources without a searchUrl are skipped. The name is form-encoded in UTF-8, so
                // "?q={{key}}" with the name "A B" becomes "?q=A+B".
                val url = source.searchUrl?.replace("{{key}}", URLEncoder.encode(name, "UTF-8")) ?: continue
                // A match is a plain substring test of the response body against the unencoded
                // name; use closes the response whether or not it matched.
                val found = try {
                    client.newCall(Request.Builder().url(url).build()).execute()
                        .use { it.isSuccessful && it.body.string().contains(name) }
                } catch (e: Exception) {
                    // Any failure counts as not found and the loop moves on. This includes a
                    // malformed URL, for which Request.Builder.url throws
                    // IllegalArgumentException, and any network error.
                    false
                }
                if (found) {
                    // The insert runs before the ||, so later finds are still inserted once stored
                    // is true. A result of -1 counts as nothing new, and a single new row is
                    // enough to post.
                    stored = dao.insertNew(SearchBook().also {
                        // The stored bookUrl is the search URL itself, not a page found in the
                        // answer.
                        it.bookUrl = url
                        it.origin = source.bookSourceUrl
                        it.originName = source.bookSourceName
                        it.name = name
                        it.author = author
                    }) != -1L || stored
                }
            }
            // Posts the table's whole result for this name and author, not just this run's finds.
            // When nothing new was inserted nothing is posted, and observers keep their current
            // list.
            if (stored) searchBooks.postValue(dao.getChangeSourceSearch(name, author))
        }
    }

    /** Starts the automation, or stops it while it runs. */
    fun toggleAutomation() {
        // LiveData.setValue on the next line throws off the main thread, so this must be called
        // there.
        isAutomationRunning = !isAutomationRunning
        // A new state object on each toggle, so observers get a change every time, even on two
        // toggles in a row.
        chapterSourceState.value = if (isAutomationRunning) ChapterSourceRunning() else ChapterSourceIdle()
    }

    /** Clears the cache; when done, loading ends and the size is read again. */
    fun clearCache(): Coroutine<Unit> {
        // Set before the task is built, so an observer sees loading even if the clear ends at
        // once.
        isLoading.value = true
        // Passes the app context and a CacheActionCoroutine as the success callback to the
        // companion clearCache.
        return clearCache(this, AppConfigHolder.getContext(), CacheActionCoroutine(this, null, 2))
    }

    companion object {
        /**
         * One OkHttpClient shared by every instance, so its connection pool and threads are reused
         * rather than made per search.
         */
        private val client = OkHttpClient()

        /**
         * Loads every source and filters in memory on enabled; an empty table gives an empty list.
         */
        @JvmStatic
        fun enabledSources(): List<BookSource> = AppDatabaseProvider.get().getBookSourceDao().getAll().filter { it.enabled }

        /** Measures the cache folder again. */
        @JvmStatic
        fun reload(viewModel: CacheSettingsViewModel) {
            viewModel.launch(Dispatchers.IO) {
                // Sums file lengths over the whole tree; folders add nothing themselves, so an
                // empty cache gives 0. For example, files of 100 and 250 bytes in a subfolder give
                // 350.
                viewModel.cacheSize.postValue(AppConfigHolder.getContext().cacheDir.walkBottomUp().filter { it.isFile }.sumOf { it.length() })
            }
        }

        /** Deletes what the cache folder holds, then runs [onSuccess], a task callback. */
        @JvmStatic
        fun clearCache(scope: CoroutineScope, context: Context, onSuccess: Any): Coroutine<Unit> {
            val task = Coroutine(scope, Dispatchers.Main, CoroutineStart.DEFAULT, Dispatchers.IO, null) {
                // Only the folder's contents are deleted and cacheDir itself stays. listFiles
                // gives null if the folder is missing or cannot be read, and then nothing is
                // deleted.
                context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
                Unit
            }
            // onSuccess arrives as Any so Java callers can pass it, and is cast here to a suspend
            // function on CoroutineScope taking one argument; callers must pass one of that shape.
            @Suppress("UNCHECKED_CAST")
            task.onSuccess = TaskCallback(null, 0, onSuccess as suspend CoroutineScope.(Any?) -> Unit)
            return task
        }
    }
}
