/*
 * Robolectric tests of the video player screen, which reads its book, chapters and current index
 * from static fields of VideoPlayerManager. book resets those fields and clears the preferences
 * before each test, because static state outlives the activities. The tests check several things:
 * the volume list and the chapter list filtered to the current volume, the accent color that marks
 * the current rows, moving into and out of full screen with back, sizing the player to the video's
 * shape, and the startFull setting written by the config dialog. The helpers read row titles, row
 * text colors and the URI of the playing item.
 */
package io.legado.app.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.media3.common.VideoSize;
import androidx.recyclerview.widget.RecyclerView;

import com.legado.app.release.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import io.legado.app.data.entities.BookChapter;
import io.legado.app.ui.book.info.BookInfoActivity;
import player.VideoPlayerManager;
import theme.ThemeColors;
import ui.video.ChapterAdapter;
import ui.video.VideoPlayerRunnable;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-mdpi")
public class VideoPlayerActivityTest {

    @Before
    public void book() {
        VideoPlayerManager.bookName = "Book";
        VideoPlayerManager.bookAuthor = "Author";
        VideoPlayerManager.bookIntro = "Intro";
        // Indexes run 0 "Volume 1", 1 c1, 2 "Volume 2", 3 c2, 4 c3. durChapterIndex 3 therefore
        // selects c2, which lies under Volume 2.
        VideoPlayerManager.chapters = List.of(new BookChapter("Volume 1", null, true),
                new BookChapter("c1", "file:///c1.mp4", false), new BookChapter("Volume 2", null, true),
                new BookChapter("c2", "file:///c2.mp4", false), new BookChapter("c3", "file:///c3.mp4", false));
        VideoPlayerManager.durChapterIndex = 3;
        VideoPlayerManager.autoHideControls = false;
        VideoPlayerManager.isPortraitVideo = false;
        // commit writes synchronously, so the cleared preferences are in place before the activity
        // reads them.
        VideoPlayerManager.getPreferences().edit().clear().commit();
    }

    private static VideoPlayerActivity start() {
        VideoPlayerActivity activity = Robolectric.buildActivity(VideoPlayerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Only rows that are currently laid out are read; the lists here are short enough for all
        // their rows to be on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tvChapterName)).getText().toString());
        }
        return titles;
    }

    private static int color(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.tvChapterName)).getCurrentTextColor();
    }

    private static String playing(VideoPlayerActivity activity) {
        return activity.getPlayerView().player.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    @Test
    public void theScreenShowsTheBookAndPlaysTheChapterPickedByVolume() {
        VideoPlayerActivity activity = start();
        assertEquals("Book", activity.getBinding().tvName.getText().toString());
        assertEquals("Intro", ((TextView) activity.getBinding().tvIntroContainer.getChildAt(0)).getText().toString());
        // Index 3 is c2, so c2's URL is playing.
        assertEquals("file:///c2.mp4", playing(activity));
        RecyclerView chapters = activity.getBinding().chapters;
        RecyclerView volumes = activity.getBinding().volumes;
        assertEquals(List.of("Volume 1", "Volume 2"), titles(volumes));
        // The chapter list shows only the chapters after the current volume row, up to the next
        // volume: c2 and c3. Volume rows are left out.
        assertEquals(List.of("c2", "c3"), titles(chapters));
        int accent = ThemeColors.accentColor(activity);
        // The current chapter's row gets the theme's accent color and the other rows get
        // primaryText. In the volume list, Volume 2 (row 1) is the accented one.
        assertEquals(accent, color(chapters, 0));
        assertEquals(activity.getColor(R.color.primaryText), color(chapters, 1));
        assertEquals(accent, color(volumes, 1));

        chapters.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Row 1 of the filtered list is c3, and durChapterIndex becomes 4, which is its index in
        // the whole chapter list and not its row position.
        assertEquals(4, VideoPlayerManager.durChapterIndex);
        assertEquals("file:///c3.mp4", playing(activity));
        assertEquals(accent, color(chapters, 1));
        assertEquals(activity.getColor(R.color.primaryText), color(chapters, 0));

        volumes.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Picking Volume 1 refilters the list to c1. c1 is not the current chapter, so it stays
        // primaryText, while Volume 1's row takes the accent.
        assertEquals(List.of("c1"), titles(chapters));
        assertEquals(activity.getColor(R.color.primaryText), color(chapters, 0));
        assertEquals(accent, color(volumes, 0));
    }

    @Test
    public void theBookOpenedFromItsInfoStartsOnItsFirstEpisodeAndReopensAtTheChapterPicked() throws Exception {
        // Clearing the private static field makes AppDatabaseProvider.get build the database again
        // instead of returning one held from an earlier test.
        java.lang.reflect.Field field = database.AppDatabaseProvider.class.getDeclaredField("database");
        field.setAccessible(true);
        field.set(null, null);
        androidx.sqlite.db.SupportSQLiteDatabase db = database.AppDatabaseProvider.get().getOpenHelper().getWritableDatabase();
        db.execSQL("insert into books (bookUrl, name, author, intro, `group`, type) values ('b1', 'Stored', 'Ann', 'About', 0, 3)");
        // The stored book has a volume row at index 0 followed by two episodes at indexes 1 and 2.
        db.execSQL("insert into chapters (title, url, isVolume, bookUrl, `index`) values ('Season 1', 'file:///s1', 1, 'b1', 0), "
                + "('v1', 'file:///v1.mp4', 0, 'b1', 1), ('v2', 'file:///v2.mp4', 0, 'b1', 2)");
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), BookInfoActivity.class).putExtra("bookUrl", "b1");
        BookInfoActivity info = Robolectric.buildActivity(BookInfoActivity.class, intent).setup().get();
        info.readBook();
        // readBook starts the player, and the intent it started is the one used to build the
        // player activity.
        VideoPlayerActivity activity = Robolectric.buildActivity(VideoPlayerActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Stored", activity.getBinding().tvName.getText().toString());
        assertEquals(List.of("v1", "v2"), titles(activity.getBinding().chapters));
        // Playback starts on the first episode, v1, although the first chapter row in the table is
        // the volume.
        assertEquals("file:///v1.mp4", playing(activity));

        activity.getBinding().chapters.getChildAt(1).performClick();
        assertEquals("file:///v2.mp4", playing(activity));
        BookInfoActivity again = Robolectric.buildActivity(BookInfoActivity.class, intent).setup().get();
        again.readBook();
        // After v2 was picked, opening the book again sends index 2, v2's index in the table, so
        // the player resumes at the chapter last picked.
        assertEquals(2, shadowOf(again).getNextStartedActivity().getIntExtra("index", -1));
    }

    @Test
    public void aBookWithoutVolumesHidesTheVolumeList() {
        // A single chapter with no volume row before it.
        VideoPlayerManager.chapters = List.of(new BookChapter("c1", "file:///c1.mp4", false));
        VideoPlayerManager.durChapterIndex = 0;
        VideoPlayerActivity activity = start();
        assertEquals(View.GONE, activity.getBinding().volumes.getVisibility());
        assertEquals(List.of("c1"), titles(activity.getBinding().chapters));
    }

    @Test
    public void aRowOutsideTheListIsLeftAsItWas() {
        VideoPlayerActivity activity = start();
        ChapterAdapter adapter = (ChapterAdapter) activity.getBinding().chapters.getAdapter();
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(activity.getBinding().chapters, 0);
        // Position 5 is past the end of the two-row list, so the bind changes nothing and the
        // freshly created row keeps empty text.
        adapter.onBindViewHolder(holder, 5);
        assertEquals("", ((TextView) holder.itemView.findViewById(R.id.tvChapterName)).getText().toString());
    }

    @Test
    public void fullScreenIsLeftByBack() {
        VideoPlayerActivity activity = start();
        ViewGroup home = (ViewGroup) activity.getPlayerView().getParent();
        // The parent and the slot are kept, to check later that the player view returns to the
        // same place.
        int index = home.indexOfChild(activity.getPlayerView());
        activity.enterFullScreen();
        View full = activity.findViewById(R.id.full_id);
        // enterFullScreen moves the player view into a new container with id full_id and asks for
        // sensor landscape.
        assertSame(full, activity.getPlayerView().getParent());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());

        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The first back only leaves full screen: the flag clears, the container is removed and
        // the player is back in its old slot. Only the second back finishes the activity.
        assertFalse(activity.isFullScreen);
        assertNull(activity.findViewById(R.id.full_id));
        assertSame(activity.getPlayerView(), home.getChildAt(index));
        assertFalse(activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** Sets the video's size and runs the size runnable; gives the player's height. */
    private static int fit(VideoPlayerActivity activity, int width, int height) {
        activity.getPlayerView().onVideoSizeChanged(new VideoSize(width, height));
        // The size is first reported to the player view, then the runnable built with 2 applies it
        // to the layout params.
        new VideoPlayerRunnable(activity, 2).run();
        return activity.getPlayerView().getLayoutParams().height;
    }

    @Test
    public void thePlayerTakesTheVideosShapeUpToHalfTheScreen() {
        VideoPlayerActivity activity = start();
        int before = activity.getPlayerView().getLayoutParams().height;
        // A 0 by 0 size gives no shape to fit, so the height stays as it was.
        assertEquals(before, fit(activity, 0, 0));
        // 360 px wide at 16:9; a portrait video is cut to half the 800 px screen
        assertEquals(202, fit(activity, 1920, 1080));
        assertFalse(VideoPlayerManager.isPortraitVideo);
        // 360 × 1920 / 1080 = 640, which is more than 400 (half of 800), so the height is capped
        // at 400 and the video is flagged as portrait.
        assertEquals(400, fit(activity, 1080, 1920));
        assertTrue(VideoPlayerManager.isPortraitVideo);
    }

    @Test
    public void aPortraitVideoInFullScreenTurnsTheScreen() {
        VideoPlayerActivity activity = start();
        activity.enterFullScreen();
        int height = activity.getPlayerView().getLayoutParams().height;
        // In full screen the height is left alone; a portrait video only switches the requested
        // orientation to sensor portrait.
        assertEquals(height, fit(activity, 1080, 1920));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, activity.getRequestedOrientation());
    }

    @Test
    public void startFullPutsAKnownVideoInFullScreen() {
        VideoPlayerManager.getPreferences().edit().putBoolean("startFull", true).commit();
        VideoPlayerActivity activity = start();
        // Full screen is checked only after a size is reported, since startFull acts once the
        // video's size is known.
        fit(activity, 1920, 1080);
        assertTrue(activity.isFullScreen);
        assertNotNull(activity.findViewById(R.id.full_id));
    }

    @Test
    public void theSettingsMenuWritesTheVideoConfigThatThePlayerReads() {
        VideoPlayerActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.menu_video_config);
        shadowOf(Looper.getMainLooper()).idle();
        // After the menu click the dialog is found under the tag "videoConfig"; the idle lets the
        // fragment transaction run first.
        VideoConfigDialog dialog = (VideoConfigDialog) activity.getSupportFragmentManager().findFragmentByTag("videoConfig");
        assertFalse(dialog.getBinding().cbStartFull.isChecked());
        dialog.getBinding().cbStartFull.performClick();
        // The click writes startFull into the same preferences the player reads, at once and
        // without a save step. The next size change then enters full screen in the running
        // activity.
        assertTrue(VideoPlayerManager.getPreferences().getBoolean("startFull", false));
        fit(activity, 1920, 1080);
        assertTrue(activity.isFullScreen);
    }
}
