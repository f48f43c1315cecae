package app.ui.source;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import database.AppDatabaseProvider;
import io.legado.app.data.entities.BookSource;

/** The change-source screens' view model: the sources, their automation run and its results. */
public class CacheSettingsViewModel extends ViewModel {
    public final MutableLiveData<ChapterSourceState> chapterSourceState = new MutableLiveData<>();
    public final MutableLiveData<SourceRefreshTask> refreshTask = new MutableLiveData<>();
    public final List<BookSource> sources = new ArrayList<>();
    public final Map<String, String> sourceResults = new ConcurrentHashMap<>();
    public boolean automationRunning;

    public static List<BookSource> enabledSources() {
        List<BookSource> enabled = new ArrayList<>();
        for (BookSource source : AppDatabaseProvider.get().getBookSourceDao().getAll()) {
            if (source.enabled) {
                enabled.add(source);
            }
        }
        return enabled;
    }

    public boolean isAutomationRunning() {
        return automationRunning;
    }

    /** Starts the automation, or stops it while it runs. */
    public void toggleAutomation() {
        automationRunning = !automationRunning;
        chapterSourceState.setValue(automationRunning ? new ChapterSourceRunning() : new ChapterSourceIdle());
    }
}
