/*
 * Robolectric test of the My tab. It opens the tab from MainActivity, checks that each entry row
 * starts its screen, then drives the web service switch. The switch starts WebService through the
 * application context, and the test builds the service from the captured intent. The shown address
 * must equal WebService.hostAddress and must survive the tab's view being rebuilt after paging
 * away and back.
 */
package io.legado.app.ui.main.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.legado.app.release.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.net.ServerSocket;
import java.util.List;

import io.legado.app.service.WebService;
import io.legado.app.ui.about.AboutActivity;
import io.legado.app.ui.about.ReadRecordActivity;
import io.legado.app.ui.autoTask.AutoTaskActivity;
import io.legado.app.ui.book.source.manage.BookSourceActivity;
import io.legado.app.ui.config.BottomBarSkinActivity;
import io.legado.app.ui.config.ConfigActivity;
import io.legado.app.ui.file.FileManageActivity;
import io.legado.app.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    @Test
    public void eachEntryOpensItsScreenAndTheSwitchRunsTheWebService() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.menu_my_config).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The My fragment sits at index 3 of the fragment map, matching its place in the bottom
        // bar.
        MyFragment my = (MyFragment) activity.fragmentMap.get(3);
        // The entry rows share a parent with the switch, and the first seven children are expected
        // to open the screens in the order listed below.
        ViewGroup list = (ViewGroup) my.webSwitch.getParent();
        List<Class<?>> screens = List.of(ConfigActivity.class, BookSourceActivity.class, BottomBarSkinActivity.class,
                FileManageActivity.class, AutoTaskActivity.class, ReadRecordActivity.class, AboutActivity.class);
        for (int i = 0; i < screens.size(); i++) {
            list.getChildAt(i).performClick();
            assertEquals(screens.get(i).getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }

        // Picks a free port for the service; the probe socket is closed before the service binds
        // it.
        try (ServerSocket free = new ServerSocket(0)) {
            WebService.port = free.getLocalPort();
        }
        Application app = activity.getApplication();
        my.webSwitch.performClick();
        // The service is started through the application context, so the application's shadow
        // holds the intent.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(WebService.class.getName(), started.getComponent().getClassName());
        // Robolectric does not run started services on its own, so the service is created here.
        // Creating it and idling the looper must be enough for the address to reach the fragment.
        ServiceController<WebService> service = Robolectric.buildService(WebService.class, started).create();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WebService.hostAddress, my.webAddress.getText().toString());
        String address = my.webAddress.getText().toString();
        TextView shown = my.webAddress;
        // Paging to the first tab and back without animation is expected to recreate the My view,
        // as the assertNotSame below checks, while the address and the switch state carry over.
        activity.getBinding().viewPager.setCurrentItem(0, false);
        activity.getBinding().viewPager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(address, my.webAddress.getText().toString());
        assertTrue(my.webSwitch.isChecked());
        assertNotSame(shown, my.webAddress);

        my.webSwitch.performClick();
        assertEquals(WebService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // Switching off stops the service and clears the shown address.
        assertEquals("", my.webAddress.getText().toString());
        service.destroy();
    }
}
