/*
 * Checks the floating video window two ways: through a VideoPlayService created directly, and
 * through one reached from VideoPlayerActivity's menu. Both read the chapter list and current
 * index from static fields on VideoPlayerManager, so each test assigns them before anything is
 * built. What the service plays is read from the URI of the player's current media item. The first
 * test follows the window from creation to close; the second checks the overlay-permission gate
 * and that the chapter picked in the activity carries over to the service.
 */
package io.legado.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.WindowManager;

import com.legado.app.release.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

import io.legado.app.data.entities.BookChapter;
import io.legado.app.ui.video.VideoPlayerActivity;
import player.VideoPlayerManager;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayServiceTest {

    @Test
    public void theFloatingWindowPlaysTheChapterUntilClosed() {
        VideoPlayerManager.chapters = List.of(new BookChapter("c1", "file:///c1.mp4", false));
        VideoPlayerManager.durChapterIndex = 0;
        ServiceController<VideoPlayService> controller = Robolectric.buildService(VideoPlayService.class).create();
        VideoPlayService service = controller.get();
        // The shadow records the views added to the window manager, so the window's lifetime can
        // be checked without a real display.
        ShadowWindowManagerImpl windowManager = Shadow.extract(service.getSystemService(WindowManager.class));
        assertEquals(List.of(service.getFloatingView()), windowManager.getViews());
        assertEquals(service.getFloatingView().findViewById(R.id.floatingPlayerView), service.getFloatingPlayer());
        assertEquals("file:///c1.mp4",
                service.getFloatingPlayer().player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(service.getMediaSession().isActive());

        // Closing from the window's own button must make the service stop itself; the empty-views
        // check runs after destroy, when the window is gone.
        service.getFloatingView().findViewById(R.id.iv_close).performClick();
        assertTrue(shadowOf(service).isStoppedBySelf());
        controller.destroy();
        assertTrue(windowManager.getViews().isEmpty());
    }

    @Test
    public void thePlayerMenuOpensTheFloatingWindowOnTheChapterPlaying() {
        VideoPlayerManager.chapters = List.of(new BookChapter("c1", "file:///c1.mp4", false),
                new BookChapter("c2", "file:///c2.mp4", false));
        VideoPlayerManager.durChapterIndex = 0;
        VideoPlayerActivity activity = Robolectric.buildActivity(VideoPlayerActivity.class).setup().get();
        // Lets queued main-thread work run so the chapter list has its rows before child 1 is
        // clicked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Selects c2, so the service started later must play index 1 rather than the index 0 set
        // above.
        activity.getBinding().chapters.getChildAt(1).performClick();
        // Without overlay permission the menu item sends the user to the system overlay settings
        // and keeps the player open.
        ShadowSettings.setCanDrawOverlays(false);
        shadowOf(activity).clickMenuItem(R.id.menu_float_window);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        assertFalse(activity.isFinishing());

        // With permission granted, the same menu item starts the service and finishes the
        // activity.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(activity).clickMenuItem(R.id.menu_float_window);
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(VideoPlayService.class.getName(), service.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Built from the captured intent, the service plays c2, the chapter clicked in the
        // activity, not the durChapterIndex first assigned.
        VideoPlayService floating = Robolectric.buildService(VideoPlayService.class, service).create().get();
        assertEquals("file:///c2.mp4",
                floating.getFloatingPlayer().player.getCurrentMediaItem().localConfiguration.uri.toString());
    }
}
