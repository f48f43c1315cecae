/*
 * Robolectric tests for BottomBarSkinActivity, the screen that lists skin folders under
 * AppConfig.getBottomBarSkinDir(), applies a tapped skin, imports a zip and offers share, export,
 * rename and delete on long press. Each test creates folders with skin(), starts the activity and
 * then polls with waitFor, because the list fills in from background work. names() reads the
 * titles of the rows on screen, so row order is checked as well as content. Rows are reached by
 * adapter position, and position 0 is the built-in Default entry.
 */
package io.legado.app.ui.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.legado.app.release.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import aq.SkinCheckBlock;
import io.AppConfig;
import theme.ThemeColors;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp")
public class BottomBarSkinActivityTest {

    /** A skin folder; with icons, a valid skin. */
    private static File skin(String name, boolean withIcons) throws IOException {
        // Every call uses the same skin directory, so folders made earlier in a test are listed
        // together.
        File dir = new File(AppConfig.getBottomBarSkinDir(), name);
        dir.mkdirs();
        // Without icons the folder stays empty, and the tap test expects that to be rejected as an
        // invalid skin. Each icon holds a single byte, so only the presence of each name in
        // SkinCheckBlock.ICONS tells the folders apart.
        for (String icon : withIcons ? SkinCheckBlock.ICONS : List.<String>of()) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, icon))) {
                out.write(new byte[]{1});
            }
        }
        return dir;
    }

    /** Lets the IO coroutines and the main looper run until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 1000 rounds. Each round advances the main looper by 10 ms and sleeps 5 ms so
        // background work can post its results, which caps the wait at about 5 seconds of real
        // sleep.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
        // Checks once more after the loop, so a timeout fails the test instead of returning
        // quietly.
        assertTrue(condition.getAsBoolean());
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    private static View row(Activity activity, int position) {
        // Fails with a NullPointerException when the row at that position is not laid out, so
        // callers wait for the list first.
        return list(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> names(Activity activity) {
        List<String> names = new ArrayList<>();
        // Reads attached child views rather than adapter items, so only rows that are bound and
        // laid out count.
        for (int i = 0; i < list(activity).getChildCount(); i++) {
            names.add(((TextView) list(activity).getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    private static BottomBarSkinActivity start(String... names) throws InterruptedException {
        BottomBarSkinActivity activity = Robolectric.buildActivity(BottomBarSkinActivity.class).setup().get();
        // Compares the whole ordered list, so an extra or missing row keeps the wait failing.
        waitFor(() -> names(activity).equals(List.of(names)));
        return activity;
    }

    private static boolean checked(Activity activity, int position) {
        return row(activity, position).findViewById(R.id.iv_checked).getVisibility() == View.VISIBLE;
    }

    @Test
    public void theListShowsEachSkinWithPreviewsAndReloadsOnResume() throws Exception {
        skin("blue", true);
        ActivityController<BottomBarSkinActivity> controller = Robolectric.buildActivity(BottomBarSkinActivity.class).setup();
        BottomBarSkinActivity activity = controller.get();
        waitFor(() -> names(activity).equals(List.of("Default", "blue")));
        // The class-level w480dp qualifier sets the screen width that this three-column grid is
        // checked against.
        assertEquals(3, ((GridLayoutManager) list(activity).getLayoutManager()).getSpanCount());
        LinearLayout defaults = row(activity, 0).findViewById(R.id.ll_preview);
        assertEquals(4, defaults.getChildCount());
        // The Default preview is expected to tint its first icon with the theme accent color in
        // SRC_ATOP mode.
        assertEquals(new PorterDuffColorFilter(ThemeColors.accentColor(activity), PorterDuff.Mode.SRC_ATOP),
                ((ImageView) defaults.getChildAt(0)).getColorFilter());
        assertEquals(4, ((LinearLayout) row(activity, 1).findViewById(R.id.ll_preview)).getChildCount());
        // With no skin saved, the Default row shows the check mark.
        assertTrue(checked(activity, 0));
        assertFalse(checked(activity, 1));
        skin("green", true);
        // The green folder appears only because pausing and resuming makes the screen rescan the
        // directory.
        controller.pause().resume();
        waitFor(() -> names(activity).equals(List.of("Default", "blue", "green")));
    }

    @Test
    public void aTappedSkinIsAppliedUnlessInvalid() throws Exception {
        skin("bad", false);
        skin("good", true);
        BottomBarSkinActivity activity = start("Default", "bad", "good");
        List<Object> events = new ArrayList<>();
        // Records every post on the bottomBarSkin channel, so the test can count the events that
        // the taps cause.
        LiveEventBus.get("bottomBarSkin").observeForever(events::add);
        row(activity, 1).performClick();
        waitFor(() -> "Invalid skin".equals(ShadowToast.getTextOfLatestToast()));
        // An empty saved name means the rejected tap left the default bar in place.
        assertEquals("", AppConfig.getBottomBarSkin());
        row(activity, 2).performClick();
        waitFor(() -> checked(activity, 2) && !checked(activity, 0));
        assertEquals("good", AppConfig.getBottomBarSkin());
        // Exactly one event with an empty value, so the rejected tap posted nothing.
        assertEquals(List.of(""), events);
    }

    @Test
    public void theImportMenuUnpacksTheChosenZip() throws Exception {
        BottomBarSkinActivity activity = start("Default");
        ((Toolbar) activity.findViewById(R.id.title_bar)).getMenu().performIdentifierAction(R.id.menu_import, 0);
        // Import must open a document picker limited to zip files; the test then delivers the
        // picker's result by hand.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        assertEquals("application/zip", picker.intent.getType());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (String icon : SkinCheckBlock.ICONS) {
                // Entries sit under a red/ prefix, and the folder name inside the zip is expected
                // to become the skin's name.
                zip.putNextEntry(new ZipEntry("red/" + icon));
                zip.write(1);
            }
        }
        Uri uri = Uri.parse("content://documents/red.zip");
        // Registers the zip bytes so that opening this URI through the content resolver reads
        // them.
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(bytes.toByteArray()));
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
        waitFor(() -> names(activity).equals(List.of("Default", "red")));
        // Checks one unpacked icon on disk, proving the files were extracted and not just a row
        // added.
        assertTrue(new File(AppConfig.getBottomBarSkinDir(), "red/" + SkinCheckBlock.ICONS.get(3)).isFile());
    }

    /** Long-presses a row and picks an item of its menu. */
    private static void menu(Activity activity, int position, int item) {
        row(activity, position).performLongClick();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        // Every skin row's menu has four items, which the tests pick by index: 0 rename, 1 export,
        // 2 share, 3 delete.
        assertEquals(4, shadowOf(menu).getItems().length);
        shadowOf(menu).clickOnItem(item);
    }

    @Test
    public void theLongPressMenuSharesExportsEditsAndDeletes() throws Exception {
        File blue = skin("blue", true);
        BottomBarSkinActivity activity = start("Default", "blue");
        row(activity, 0).performLongClick();
        // The Default row has no menu, so a long press opens no dialog.
        assertSame(null, ShadowAlertDialog.getLatestAlertDialog());

        menu(activity, 1, 2);
        // The share intent is started only after background work, so the test waits for it before
        // reading it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The started activity is a chooser, and the actual share is wrapped in its EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/zip", share.getType());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/blue.zip"));
        // Clears the queue so the export check below does not pick up the share chooser.
        shadowOf(activity).clearNextStartedActivities();

        menu(activity, 1, 1);
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult saver = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, saver.intent.getAction());
        // The save dialog suggests the skin name plus .zip as the file name.
        assertEquals("blue.zip", saver.intent.getStringExtra(Intent.EXTRA_TITLE));
        Uri uri = Uri.parse("content://documents/blue.zip");
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerOutputStream(uri, saved);
        shadowOf(activity).receiveResult(saver.intent, Activity.RESULT_OK, new Intent().setData(uri));
        // The toast is checked without waiting, so the export must be finished by the time the
        // result is delivered.
        assertEquals("Exported", ShadowToast.getTextOfLatestToast());
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(saved.toByteArray()))) {
            // Only the first entry is checked: it must sit under the skin's folder name and carry
            // an ic_bottom_ icon name.
            assertTrue(zip.getNextEntry().getName().startsWith("blue/ic_bottom_"));
        }

        menu(activity, 1, 0);
        AlertDialog edit = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(edit).getView()).setText("navy");
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> names(activity).equals(List.of("Default", "navy")));
        // Renaming moves the folder, so the old path must be gone.
        assertFalse(blue.exists());

        menu(activity, 1, 3);
        waitFor(() -> names(activity).equals(List.of("Default")));
        // Delete removes the folder from disk, not just its row.
        assertFalse(new File(AppConfig.getBottomBarSkinDir(), "navy").exists());
    }
}
