/*
 * Groups a search's mutable state. Fields are initialised in order, so the SearchTask receives
 * this session before searchKey and the fields after it are set.
 */
package session;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import sync.ModField;
import worker.SearchTask;

/** A search session: the current key, its search task and the books it found. */
public final class CheckSession {
    public final ModField requestGate = new ModField();
    public final MutableLiveData<List<?>> results = new MutableLiveData<>();
    public final SearchTask searchTask = new SearchTask(this);
    public String searchKey = "";
    public long searchId;
    public boolean hasNewKey;
}
