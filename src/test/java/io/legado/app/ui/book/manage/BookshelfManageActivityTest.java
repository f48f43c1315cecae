/*
 * Stores two books, opens the shelf manager, checks its list, then exports twice through a folder
 * picker. The first pick names a folder that does not exist, and no dialog may follow. The second
 * pick names a real temporary folder, and the export file must hold both names while a dialog
 * shows. tapExportAndPick taps the export button, answers the picker intent that the tap started,
 * and drains the main looper so the export work has run before the asserts.
 */
package io.legado.app.ui.book.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import database.AppDatabaseProvider;
import io.legado.app.data.entities.Book;

@RunWith(RobolectricTestRunner.class)
public class BookshelfManageActivityTest {

    @Test
    public void exportWritesTheShelfToThePickedFolder() throws Exception {
        for (String name : new String[]{"Alpha", "Beta"}) {
            // Each url is built from the name, so "Alpha" is stored at "/books/Alpha.txt".
            Book book = new Book("/books/" + name + ".txt");
            book.setName(name);
            AppDatabaseProvider.get().bookDao().insert(book);
        }
        BookshelfManageActivity activity = Robolectric.buildActivity(BookshelfManageActivity.class).setup().get();
        // The list is found by position: the content root's first child is a group whose child 1
        // is this list and whose child 0 is the export button that tapExportAndPick taps.
        ListView list = (ListView) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        // The adapter's items are the plain name strings, with Alpha first.
        assertEquals("Alpha", list.getAdapter().getItem(0));
        assertEquals(2, list.getAdapter().getCount());
        File dir = Files.createTempDirectory("export").toFile();

        // "missing" is never created, so nothing may be written. The null check holds because this
        // test has shown no dialog before this point.
        tapExportAndPick(activity, new File(dir, "missing"));
        assertNull(ShadowDialog.getLatestDialog());

        tapExportAndPick(activity, dir);
        // The file name comes from the activity's EXPORT_FILE constant and is read as UTF-8. Only
        // the quoted names are checked, not the JSON layout.
        String json = new String(Files.readAllBytes(new File(dir, BookshelfManageActivity.EXPORT_FILE).toPath()), StandardCharsets.UTF_8);
        assertTrue(json.contains("\"Alpha\"") && json.contains("\"Beta\""));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    private static void tapExportAndPick(BookshelfManageActivity activity, File dir) {
        ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
        // Taking the started intent removes it from the queue, so each call needs its own tap to
        // queue a fresh one.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(dir)));
        // Idling runs the work the result posted, such as the file write and the dialog, before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
