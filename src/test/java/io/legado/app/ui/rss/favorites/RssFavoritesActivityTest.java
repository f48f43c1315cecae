package io.legado.app.ui.rss.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

import database.AppDatabaseProvider;
import io.legado.app.data.entities.RssSource;
import io.legado.app.data.entities.RssStar;
import io.legado.app.ui.main.MainActivity;
import io.legado.app.ui.rss.read.ReadRssActivity;
import io.legado.app.ui.rss.read.RssJsExtensions;

@RunWith(RobolectricTestRunner.class)
public class RssFavoritesActivityTest {

    private static RssStar star(String title, String link) {
        RssStar star = new RssStar();
        star.origin = "http://127.0.0.1/feed";
        star.title = title;
        star.link = link;
        return star;
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void twoFavoritesAreListedOnTheSubscriptionPagesFavoritesAndOneOpens() throws Exception {
        Field field = AppDatabaseProvider.class.getDeclaredField("database");
        field.setAccessible(true);
        field.set(null, null);
        RssSource source = new RssSource();
        source.sourceUrl = "http://127.0.0.1/feed";
        source.sourceName = "Feed";
        AppDatabaseProvider.get().getRssSourceDao().insert(List.of(source));
        AppDatabaseProvider.get().getRssStarDao().insert(star("First", "http://127.0.0.1/a1"), star("Second", "http://127.0.0.1/a2"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().viewPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        ((View) findText(main.getWindow().getDecorView(), "Favorites").getParent()).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        RssFavoritesActivity favorites = Robolectric.buildActivity(RssFavoritesActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Default", favorites.getViewBinding().tabLayout.getTabAt(0).getText().toString());
        RecyclerView list = (RecyclerView) findText(favorites.getWindow().getDecorView(), "First").getParent();
        assertEquals(2, list.getChildCount());
        assertEquals("Second", ((TextView) list.getChildAt(1)).getText().toString());

        list.getChildAt(1).performClick();
        ReadRssActivity read = Robolectric.buildActivity(ReadRssActivity.class, shadowOf(favorites).getNextStartedActivity()).setup().get();
        assertEquals("Second", read.getTitle().toString());
        assertEquals("http://127.0.0.1/a2", shadowOf(read.webView).getLastLoadedUrl());
        RssJsExtensions js = (RssJsExtensions) shadowOf(read.webView).getJavascriptInterface("java");
        assertSame(read, js.activity);
        assertEquals("Feed", js.source.sourceName);
    }
}
