/*
 * Robolectric tests of the book memo dialog opened over the reader. The memo for the current book
 * is read from and written to BookMemoDao, rendered from Markdown to plain text, edited in place,
 * cleared after a confirmation and kept across a recreate. Every step that posts work is followed
 * by idling the main looper, because loads, saves and confirmations land only once the queued
 * messages run.
 */
package app.binding3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.legado.app.release.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.book.BookSessionHolder;
import database.AppDatabaseProvider;
import databinding.DialogBookMemoBinding;
import io.legado.app.data.dao.BookMemoDao;
import io.legado.app.data.entities.Book;
import io.legado.app.data.entities.BookMemo;
import io.legado.app.ui.book.read.ReadBookActivity;

@RunWith(RobolectricTestRunner.class)
public class MemoDialogTest {
    /**
     * This is a field initialiser, so each test gets its own reader activity that is already set
     * up.
     */
    private final ActivityController<ReadBookActivity> reader = Robolectric.buildActivity(ReadBookActivity.class).setup();
    private BookMemoDao dao;

    @Before
    public void openBook() {
        // Sets the book whose memo the dialog shows and deletes any memo left under its URL, so
        // each test starts with no stored memo.
        BookSessionHolder.currentBook = new Book("book.txt");
        dao = AppDatabaseProvider.get().bookMemoDao();
        dao.delete("book.txt");
    }

    private MemoDialog open() {
        MemoDialog dialog = new MemoDialog();
        // The "memo" tag is how the recreate test finds the restored fragment.
        dialog.show(reader.get().getSupportFragmentManager(), "memo");
        idle();
        return dialog;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String shown(MemoDialog dialog) {
        return dialog.getBinding().labelView.getText().toString();
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void opensOverTheReaderWithTheStoredMemoRendered() {
        dao.insert(new BookMemo("book.txt", "# Plan\n\nRead **chapter 3**", 1_000L));
        MemoDialog dialog = open();
        // The reader counts its open dialogs: one while the memo is shown and zero after
        // dismissal.
        assertEquals(1, reader.get().dialogCount);
        // Rendering strips the heading and bold markers, leaving "Plan" and "Read chapter 3" on
        // separate lines.
        assertEquals("Plan\nRead chapter 3", shown(dialog).trim());
        DialogBookMemoBinding binding = dialog.getBinding();
        assertEquals(View.VISIBLE, binding.updatedView.getVisibility());
        assertTrue(binding.updatedView.getText().toString().startsWith("Updated at "));
        assertTrue(binding.clearButton.isEnabled());
        dialog.dismiss();
        idle();
        assertEquals(0, reader.get().dialogCount);
    }

    @Test
    public void anEmptyMemoShowsThePlaceholder() {
        MemoDialog dialog = open();
        assertEquals(reader.get().getString(R.string.book_memo_empty), shown(dialog).trim());
        // With no stored memo, the placeholder is shown, the updated line is hidden and clear is
        // disabled.
        assertEquals(View.GONE, dialog.getBinding().updatedView.getVisibility());
        assertFalse(dialog.getBinding().clearButton.isEnabled());
    }

    @Test
    public void anEditIsSavedAndShownOnReopening() {
        MemoDialog dialog = open();
        // The edit button toggles: the first click enters editing and relabels the button "Save",
        // and the second click saves the text and leaves editing.
        dialog.getBinding().editButton.performClick();
        assertTrue(dialog.editing);
        assertEquals(View.VISIBLE, dialog.getBinding().editText.getVisibility());
        assertEquals("Save", dialog.getBinding().editButton.getText().toString());
        dialog.getBinding().editText.setText("Ask about the ending");
        dialog.getBinding().editButton.performClick();
        idle();
        assertEquals("Ask about the ending", dao.get("book.txt").getContent());
        assertFalse(dialog.editing);
        dialog.dismiss();
        idle();
        assertEquals("Ask about the ending", shown(open()).trim());
    }

    @Test
    public void clearingAsksAndThenDeletesTheMemo() {
        dao.insert(new BookMemo("book.txt", "old", 1_000L));
        MemoDialog dialog = open();
        dialog.getBinding().clearButton.performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        confirm();
        assertNull(dao.get("book.txt"));
        assertEquals(reader.get().getString(R.string.book_memo_empty), shown(dialog).trim());
    }

    @Test
    public void cancellingAnEditKeepsTheStoredMemo() {
        dao.insert(new BookMemo("book.txt", "kept", 1_000L));
        MemoDialog dialog = open();
        dialog.getBinding().editButton.performClick();
        dialog.getBinding().editText.setText("thrown away");
        // While editing, the clear button acts as cancel, so the draft is dropped and the stored
        // text is shown again with nothing written.
        dialog.getBinding().clearButton.performClick();
        idle();
        assertFalse(dialog.editing);
        assertEquals(View.VISIBLE, dialog.getBinding().contentView.getVisibility());
        assertEquals("kept", shown(dialog).trim());
        assertEquals("kept", dao.get("book.txt").getContent());
    }

    @Test
    public void closingWhileEditingAsksFirst() {
        MemoDialog dialog = open();
        dialog.getBinding().editButton.performClick();
        dialog.getBinding().closeButton.performClick();
        idle();
        // Closing with an edit open shows a confirmation first, and the fragment stays added until
        // that is accepted.
        assertTrue(dialog.isAdded());
        confirm();
        assertFalse(dialog.isAdded());
        assertEquals(0, reader.get().dialogCount);
    }

    @Test
    public void theDraftAndEditStateSurviveARecreate() {
        MemoDialog dialog = open();
        dialog.getBinding().editButton.performClick();
        dialog.getBinding().editText.setText("half a thought");
        // Recreating the activity restores the fragment, its editing flag and the draft text.
        reader.recreate();
        idle();
        MemoDialog restored = (MemoDialog) reader.get().getSupportFragmentManager().findFragmentByTag("memo");
        assertTrue(restored.editing);
        assertEquals("half a thought", restored.getBinding().editText.getText().toString());
        assertEquals(View.VISIBLE, restored.getBinding().editText.getVisibility());
    }
}
