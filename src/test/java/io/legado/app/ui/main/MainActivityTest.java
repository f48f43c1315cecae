package io.legado.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.Menu;

import com.legado.app.release.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.theme.AppConfigHolder;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithTheBottomNavigationAndTheAppContext() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Menu menu = activity.getBinding().bottomNavigationView.getMenu();
        assertEquals(4, menu.size());
        assertEquals(R.id.menu_bookshelf, menu.getItem(0).getItemId());
        assertEquals(R.id.menu_discovery, menu.getItem(1).getItemId());
        assertEquals(R.id.menu_rss, menu.getItem(2).getItemId());
        assertEquals(R.id.menu_my_config, menu.getItem(3).getItemId());
        assertNotNull(activity.getBinding().viewPager);
        assertEquals(activity.getApplication(), AppConfigHolder.getContext());
    }
}
