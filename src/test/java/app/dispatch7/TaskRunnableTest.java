package app.dispatch7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.sqlite.db.SupportSQLiteDatabase;

import database.AppDatabaseProvider;
import io.legado.app.data.entities.RssSource;
import io.legado.app.ui.book.searchContent.SearchContentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sourcelist.SourceAdapter;
import ui.CacheTaskHolder;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {

    private static RssSource source(String url, long updated) {
        RssSource source = new RssSource();
        source.sourceUrl = url;
        source.lastUpdateTime = updated;
        return source;
    }

    @Test
    public void rssImportFlagsNewAndNewerSourcesAcrossChunks() {
        SupportSQLiteDatabase db = AppDatabaseProvider.get().getOpenHelper().getWritableDatabase();
        List<RssSource> imported = new ArrayList<>();
        for (int i = 0; i < 1000; i++) {
            db.execSQL("insert into rssSources (sourceUrl, sourceName, lastUpdateTime) values (?, ?, 100)", new Object[] {"u" + i, "n" + i});
            imported.add(source("u" + i, 100));
        }
        imported.set(0, source("u0", 200));
        imported.set(2, source("u2", 50));
        imported.set(950, source("u950", 150));
        imported.add(source("new", 1));
        SourceAdapter adapter = new SourceAdapter(org.robolectric.RuntimeEnvironment.getApplication());
        new TaskRunnable(adapter, 3, new CacheTaskHolder(imported)).run();
        List flags = adapter.matches.flags;
        assertEquals(1001, flags.size());
        assertEquals(Arrays.asList(true, false, false), flags.subList(0, 3));
        assertEquals(true, flags.get(950));
        assertEquals(false, flags.get(951));
        assertEquals(true, flags.get(1000));
        assertEquals("n950", ((RssSource) adapter.matches.stored.get(950)).sourceName);
        assertNull(adapter.matches.stored.get(1000));
    }

    @Test
    public void stoppingTheImageWriterMarksItClosed() {
        imaging.ModField writerState = new imaging.ModField();
        new TaskRunnable((capture.ImageWriterHolder) () -> { }, 16, writerState).run();
        assertEquals(true, ((java.util.concurrent.atomic.AtomicBoolean) writerState.closed).get());
    }

    @Test
    public void searchResultsAppendAndCount() {
        SearchContentActivity activity = Robolectric.buildActivity(SearchContentActivity.class).setup().get();
        activity.viewModel().totalCount = 2;
        new TaskRunnable(activity, 21, Arrays.asList("a", "b")).run();
        activity.viewModel().totalCount = 3;
        new TaskRunnable(activity, 21, Arrays.asList("c")).run();
        assertEquals(Arrays.asList("a", "b", "c"), activity.adapter().items);
        assertEquals(activity.getString(com.legado.app.release.R.string.search_content_size) + ": 3", activity.binding().countView.getText().toString());
        assertEquals(3, activity.binding().list.getAdapter().getItemCount());
    }
}
