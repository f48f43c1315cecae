package sources;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import coroutines.CoroutineLauncher;
import database.AppDatabaseProvider;
import io.legado.app.data.entities.BookSourcePart;

import java.util.List;

import kotlin.Unit;

/** The book-source list: loads the sources in their order and deletes one. */
public class SourceListViewModel extends ViewModel {
    public final MutableLiveData<List<BookSourcePart>> sources = new MutableLiveData<>();

    public void load() {
        CoroutineLauncher.execute(this, null, null, null, (scope, continuation) -> {
            sources.postValue(AppDatabaseProvider.get().bookSourceDao().all());
            return Unit.INSTANCE;
        }, 31);
    }

    public void del(BookSourcePart source) {
        CoroutineLauncher.execute(this, null, null, null, (scope, continuation) -> {
            AppDatabaseProvider.get().bookSourceDao().delete(source.getBookSourceUrl());
            sources.postValue(AppDatabaseProvider.get().bookSourceDao().all());
            return Unit.INSTANCE;
        }, 31);
    }
}
