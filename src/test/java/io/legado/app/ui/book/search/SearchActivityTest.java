package io.legado.app.ui.book.search;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.legado.app.release.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import database.AppDatabaseProvider;
import io.legado.app.data.entities.SearchBook;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private static SearchBook found(String url, String origin, String name) {
        SearchBook book = new SearchBook();
        book.bookUrl = url;
        book.origin = origin;
        book.name = name;
        return book;
    }

    @Test
    public void searchListsTheSourcesBooksHoldingTheKey() {
        AppDatabaseProvider.get().getSearchBookDao().insert(found("https://a.test/1", "https://a.test", "Winter Tales"),
                found("https://b.test/1", "https://b.test", "Winter Songs"), found("https://a.test/2", "https://a.test", "Summer"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("sourceUrl", "https://a.test");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        ((SearchView) activity.findViewById(R.id.search_view)).setQuery("winter", true);
        activity.list.measure(0, 0);
        activity.list.layout(0, 0, 400, 800);
        assertEquals(1, activity.list.getAdapter().getItemCount());
        assertEquals("Winter Tales", ((TextView) activity.list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }
}
