/*
 * Keeps the stored book sources in a LiveData. The constructor registers a Room invalidation
 * observer on the book_sources table, so any write to that table calls load() again; onCleared
 * unregisters it so the database no longer holds this view model. load and del run their database
 * work through CoroutineLauncher and deliver the list with postValue, which can be called from any
 * thread.
 */
package sources;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.room.InvalidationTracker;

import coroutines.CoroutineLauncher;
import database.AppDatabaseProvider;
import io.legado.app.data.entities.BookSourcePart;

import java.util.List;
import java.util.Set;

import kotlin.Unit;

/** The book-source list: loads the sources in their order, again after each change, and deletes one. */
public class SourceListViewModel extends ViewModel {
    public final MutableLiveData<List<BookSourcePart>> sources = new MutableLiveData<>();
    private final InvalidationTracker.Observer changes = new InvalidationTracker.Observer("book_sources") {
        @Override
        public void onInvalidated(Set<String> tables) {
            load();
        }
    };

    public SourceListViewModel() {
        AppDatabaseProvider.get().getInvalidationTracker().addObserver(changes);
    }

    @Override
    protected void onCleared() {
        AppDatabaseProvider.get().getInvalidationTracker().removeObserver(changes);
    }

    public void load() {
        CoroutineLauncher.execute(this, null, null, null, (scope, continuation) -> {
            sources.postValue(AppDatabaseProvider.get().bookSourceDao().all());
            return Unit.INSTANCE;
        }, 31);
    }

    public void del(BookSourcePart source) {
        CoroutineLauncher.execute(this, null, null, null, (scope, continuation) -> {
            // The delete also fires the invalidation observer, so load() may post the same list
            // once more after the post below.
            AppDatabaseProvider.get().bookSourceDao().delete(source.getBookSourceUrl());
            sources.postValue(AppDatabaseProvider.get().bookSourceDao().all());
            return Unit.INSTANCE;
        }, 31);
    }
}
