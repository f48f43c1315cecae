/*
 * Drives the bookshelf fragment of MainActivity through its toolbar menu under Robolectric. Each
 * test seeds the app database with books or groups, starts the activity, taps a menu item, and
 * then reads the dialog, popup or started intent through Robolectric shadows. Results are checked
 * against the fragment's books list, its arguments and filterState, and the database itself.
 * Because the shelf fills after the main looper has run posted work, checks that need loaded data
 * go through await, and group checks compare the dialog rows with the database order.
 */
package bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.legado.app.release.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import database.AppDatabaseProvider;
import group.GroupEditDialog;
import io.legado.app.data.dao.BookGroupDao;
import io.legado.app.data.entities.Book;
import io.legado.app.data.entities.BookGroup;
import io.legado.app.ui.book.import_.local.ImportBookActivity;
import io.legado.app.ui.book.manage.BookshelfManageActivity;
import io.legado.app.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class BookshelfMenuTest {

    private MainActivity activity;
    private BookshelfFragment shelf;

    /**
     * Polls up to 100 times, idling the main looper and sleeping 30 ms between tries, so about
     * three seconds pass before the final assert fails.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        assertTrue(condition.getAsBoolean());
    }

    private void startWithBooks(String... names) throws InterruptedException {
        for (int i = 0; i < names.length; i++) {
            // Each book gets its own path, "/books/0.txt", "/books/1.txt" and so on, so every
            // insert stores a separate book.
            Book book = new Book("/books/" + i + ".txt");
            book.setName(names[i]);
            AppDatabaseProvider.get().bookDao().insert(book);
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Entry 0 of fragmentMap is the bookshelf; the wait ends once every seeded book appears in
        // its list.
        shelf = (BookshelfFragment) activity.fragmentMap.get(0);
        await(() -> shelf.books.size() == names.length);
    }

    private void tap(int menuId) {
        // The title bar is the first child of the fragment's root view; performIdentifierAction
        // returns false when no menu item with that id handles the tap.
        Toolbar titleBar = (Toolbar) ((ViewGroup) shelf.requireView()).getChildAt(0);
        assertTrue(titleBar.getMenu().performIdentifierAction(menuId, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (Book book : shelf.books) names.add(book.getName());
        return names;
    }

    @Test
    public void sortMenuStoresTheChosenOrderAndSortsTheShelf() throws Exception {
        startWithBooks("Cedar", "Aspen", "Birch");
        tap(R.id.menu_bookshelf_sort);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The second sort choice orders the shelf by name and stores 1 under "bookSort" in the
        // fragment's arguments.
        shadowOf(dialog.getListView()).performItemClick(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Aspen", "Birch", "Cedar"), names());
        assertEquals(1, shelf.requireArguments().getInt("bookSort"));

        // Left and started again, the shelf keeps the order.
        activity.finish();
        // A newly built activity shows the same name order, so the choice outlives the fragment
        // instance that made it.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shelf = (BookshelfFragment) activity.fragmentMap.get(0);
        await(() -> names().equals(Arrays.asList("Aspen", "Birch", "Cedar")));
    }

    @Test
    public void addedGroupIsListedAndItsRowOpensItsPopup() throws Exception {
        startWithBooks();
        tap(R.id.menu_add_group);
        // The add-group menu item shows GroupEditDialog under the tag "groupEdit"; confirming it
        // stores the typed name as the first group.
        GroupEditDialog edit = (GroupEditDialog) shelf.getChildFragmentManager().findFragmentByTag("groupEdit");
        AlertDialog editDialog = (AlertDialog) edit.requireDialog();
        ((EditText) editDialog.findViewById(R.id.edit_view)).setText("Novels");
        editDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Novels", AppDatabaseProvider.get().bookGroupDao().all().get(0).groupName);

        RecyclerView list = openGroups();
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).findViewById(R.id.tv_group).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListAdapter items = ((ListView) popup.getContentView()).getAdapter();
        // The popup for a group row ends with a "Delete" item.
        assertEquals("Delete", items.getItem(items.getCount() - 1).toString());
    }

    /** Opens the "Groups" dialog and lays out its list. */
    private RecyclerView openGroups() {
        tap(R.id.menu_group_manage);
        AlertDialog groups = (AlertDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = (RecyclerView) ((ViewGroup) groups.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        // Measuring and laying out the list makes the RecyclerView create its row views, which
        // getChildAt reads afterwards.
        list.measure(0, 0);
        list.layout(0, 0, 400, 400);
        return list;
    }

    /** Taps the popup item of the group row and returns the names the dialog's list then shows. */
    private List<String> tapGroupItem(RecyclerView list, int row, int item) {
        list.getChildAt(row).findViewById(R.id.tv_group).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        shadowOf((ListView) popup.getContentView()).performItemClick(item);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 400, 400);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_group)).getText().toString());
        }
        List<String> stored = new ArrayList<>();
        for (BookGroup group : AppDatabaseProvider.get().bookGroupDao().all()) stored.add(group.groupName);
        // The rows shown must match the database order after each action, so the list and the
        // stored order cannot drift apart.
        assertEquals(stored, rows);
        return rows;
    }

    @Test
    public void groupPopupMovesToTopOrBottomAndDeletes() throws Exception {
        BookGroupDao dao = AppDatabaseProvider.get().bookGroupDao();
        for (String name : List.of("Novels", "Poems", "Plays")) {
            BookGroup group = new BookGroup();
            group.groupName = name;
            // Each group gets the next order after the current maximum, so the dialog starts as
            // Novels, Poems, Plays.
            group.order = dao.maxOrder() + 1;
            dao.insert(group);
        }
        startWithBooks();
        RecyclerView list = openGroups();
        // Popup item 0 on the last row moves Plays to the top with order 0; item 1 on that row
        // then moves it back to the bottom with order 3.
        assertEquals(List.of("Plays", "Novels", "Poems"), tapGroupItem(list, 2, 0));
        assertEquals(0, dao.all().get(0).order);
        assertEquals(List.of("Novels", "Poems", "Plays"), tapGroupItem(list, 0, 1));
        assertEquals(3, dao.all().get(2).order);
        // Popup item 2 deletes the group, here Poems in row 1.
        assertEquals(List.of("Novels", "Plays"), tapGroupItem(list, 1, 2));
    }

    @Test
    public void searchBoxNarrowsTheShelfToTheBookNamed() throws Exception {
        startWithBooks("Cedar", "Aspen");
        tap(R.id.menu_search);
        SearchView searchView = shelf.requireView().findViewById(R.id.search_view);
        // The query is not submitted; the shelf narrows as the text changes and keeps the query in
        // filterState.
        searchView.setQuery("spe", false);
        await(() -> names().equals(List.of("Aspen")));
        assertEquals("spe", shelf.filterState.getValue());
    }

    @Test
    public void menuOpensTheImportAndManageScreens() throws Exception {
        startWithBooks();
        tap(R.id.menu_import_local);
        // Each menu item starts its screen by intent, read back with getNextStartedActivity.
        assertEquals(ImportBookActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tap(R.id.menu_bookshelf_manage);
        assertEquals(BookshelfManageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
