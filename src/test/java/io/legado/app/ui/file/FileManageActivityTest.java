/*
 * Robolectric test of FileManageActivity browsing the app's files directory: it opens a folder,
 * long-presses a file and taps Delete in the popup menu that appears. rows() lays the list out and
 * reads the first text view of each row. find() searches a view tree for a TextView with the given
 * text and is used to locate Delete inside the window added for the menu.
 */
package io.legado.app.ui.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FileManageActivityTest {

    private static List<String> rows(RecyclerView list) {
        // Measures and lays out at 480 by 800 so that changed adapter data becomes child views
        // before they are read.
        list.measure(480, 800);
        list.layout(0, 0, 480, 800);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        return names;
    }

    /**
     * Depth-first, parent before children; returns the first match, or null when none is found.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aFolderIsListedAndDeleteFromTheLongPressMenuRemovesTheFile() throws Exception {
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "books");
        folder.mkdirs();
        File book = new File(folder, "a.txt");
        book.createNewFile();
        new File(folder, "b.txt").createNewFile();
        FileManageActivity activity = Robolectric.buildActivity(FileManageActivity.class).setup().get();
        RecyclerView list = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Only the books folder is expected at the top of the files directory.
        assertEquals(List.of("books"), rows(list));

        list.getChildAt(0).performClick();
        // Inside a folder, a .. entry comes first, followed by the files by name.
        assertEquals(List.of("..", "a.txt", "b.txt"), rows(list));
        list.getChildAt(0).performLongClick();
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
        // Long-pressing .. is expected to open nothing, so the window count taken here is the
        // baseline.
        int opened = windows.getViews().size();

        list.getChildAt(1).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<View> views = windows.getViews();
        // The file's menu is shown as exactly one new window.
        assertEquals(opened + 1, views.size());
        TextView delete = find(views.get(views.size() - 1), "Delete");
        // The Delete item is drawn in red.
        assertEquals(Color.RED, delete.getCurrentTextColor());
        delete.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(book.exists());
        assertEquals(List.of("..", "b.txt"), rows(list));
    }
}
