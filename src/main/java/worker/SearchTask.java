/*
 * Runs searches on the IO dispatcher, and start stores the newly launched job in worker. A search
 * posts its results to the session's LiveData only when the session's searchId still equals the id
 * the search began with, so the newest search decides what is shown. cancel stops whichever job is
 * current.
 */
package worker;

import database.AppDatabaseProvider;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import session.CheckSession;

/** Runs a session's search for its key over the stored search results, posting what it finds. */
public final class SearchTask {
    private final CheckSession session;
    public Job worker = JobKt.Job(null);

    public SearchTask(CheckSession session) {
        this.session = session;
    }

    public void cancel() {
        worker.cancel(null);
    }

    public void start(long searchId, String key) {
        worker = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> {
                    java.util.List<?> found = AppDatabaseProvider.get().getSearchBookDao().search(key);
                    // For example, a search started with id 3 while the session has moved on to 4
                    // still runs its query but posts nothing.
                    if (session.searchId == searchId) {
                        session.results.postValue(found);
                    }
                    return Unit.INSTANCE;
                });
    }
}
