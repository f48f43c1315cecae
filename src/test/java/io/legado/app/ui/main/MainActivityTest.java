/*
 * Robolectric tests check that MainActivity starts with four bottom navigation tabs in a fixed
 * order and a view pager, and registers the application in AppConfigHolder. They also check that
 * the bottom bar switches from tinted default icons to a skin's bitmaps once a skin name is saved
 * in AppConfig and the bottomBarSkin event is posted.
 */
package io.legado.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.Menu;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.legado.app.release.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;

import app.theme.AppConfigHolder;
import aq.SkinCheckBlock;
import io.AppConfig;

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
        // The activity is expected to register the application as the shared context.
        assertEquals(activity.getApplication(), AppConfigHolder.getContext());
    }

    @Test
    public void bottomBarShowsTheDefaultIconsThenTheAppliedSkin() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Menu menu = activity.getBinding().bottomNavigationView.getMenu();
        for (int i = 0; i < 4; i++) {
            assertNotNull(menu.getItem(i).getIcon());
        }
        // The default icons are tinted, so a tint list is present.
        assertNotNull(activity.getBinding().bottomNavigationView.getItemIconTintList());
        File dir = new File(AppConfig.getBottomBarSkinDir(), "blue");
        dir.mkdirs();
        for (String icon : SkinCheckBlock.ICONS) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, icon))) {
                // Each icon is a real 12 by 12 PNG the bar can decode, which is where the width of
                // 12 checked below comes from.
                Bitmap.createBitmap(12, 12, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        AppConfig.setBottomBarSkin("blue");
        // Saving the name alone does not change the bar; posting on the bottomBarSkin channel
        // triggers the reload, and idling the looper delivers it.
        LiveEventBus.get("bottomBarSkin").post("");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 4; i++) {
            assertEquals(12, ((BitmapDrawable) menu.getItem(i).getIcon()).getBitmap().getWidth());
        }
        // Skin icons keep their own colors, so the tint is cleared.
        assertNull(activity.getBinding().bottomNavigationView.getItemIconTintList());
    }
}
