/*
 * Robolectric checks for several separate widgets: the review adapter's partial refresh,
 * RowUiFragment's form defaults and value merging, CancelableDialogFragment's delayed
 * cancelability, PageView's page upsert, and MarkdownFragment's rendering. show() builds a new
 * activity on every call, commits the fragment synchronously and idles the main looper, so posted
 * setup work has run before assertions.
 */
package app.dispatch5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.legado.app.release.R;

import dialog.CancelableDialogFragment;
import form.RowUiFragment;
import io.legado.app.data.entities.rule.FlexChildStyle;
import io.legado.app.data.entities.rule.RowUi;
import io.legado.app.ui.book.read.page.PageView;
import io.legado.app.ui.book.read.page.entities.TextPage;
import io.legado.app.ui.widget.text.TextInputLayout;
import markdown.MarkdownFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RunnableTaskTest {
    private FragmentActivity activity;

    private <T extends Fragment> T show(T fragment) {
        activity = Robolectric.setupActivity(FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The playing row refresh notifies only the audio rows of the old and new address, with the audio payload. */
    @Test
    public void reviewAudioRowRefresh() {
        MangaReaderFragment fragment = show(new MangaReaderFragment());
        // "u1" appears on row 0 and on the type-1 more row at 2; "u3" only on row 3.
        fragment.getReviewAdapter().setItems(List.of(
                new ReviewItem(0, "Ann", null, List.of(), "a", null, 0, null, "u1", false, null, 0, false),
                new ReviewItem(0, "Bob", null, List.of(), "b", null, 0, null, "u2", false, null, 0, false),
                new ReviewItem(1, null, null, List.of(), null, null, null, null, "u1", false, null, 2, false),
                new ReviewItem(0, "Cy", null, List.of(), "c", null, 0, null, "u3", false, null, 0, false)));
        List<String> changes = new ArrayList<>();
        // Only the payload overload is recorded, so each entry reads start:count:payload.
        fragment.getReviewAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int start, int count, Object payload) {
                changes.add(start + ":" + count + ":" + payload);
            }
        });
        fragment.refreshPlaying("u1", "u3");
        idle();
        // Switching from "u1" to "u3" notifies rows 0 and 3 one by one. The more row 2 with "u1"
        // and Bob's "u2" row are left alone.
        assertEquals(List.of("0:1:review_audio_state", "3:1:review_audio_state"), changes);
    }

    /** The form shows each row's default, then merges given values; keys without a row are kept. */
    @Test
    public void rowUiFormValues() {
        RowUiFragment fragment = new RowUiFragment();
        // rowUis must be set before show(), because the form's views are built from them on
        // creation. The rows get view ids from 1000 upward in list order, as the lookups below
        // show.
        fragment.rowUis = List.of(
                new RowUi("user", "text", null, "ann", null, null),
                new RowUi("go", "button", "Go", null, null, null),
                new RowUi("mode", "toggle", "Mode", null, new String[]{"on", "off"}, new FlexChildStyle("right")),
                new RowUi("kind", "select", null, "y", new String[]{"x", "y"}, null));
        show(fragment);
        LinearLayout root = fragment.getBinding().root;
        assertTrue(fragment.valuesApplied);
        assertEquals("ann", ((TextInputLayout) root.findViewById(1000)).getEditText().getText().toString());
        assertEquals("Go", ((TextView) root.findViewById(1001)).getText().toString());
        // A toggle shows its label followed by its first value: "Mode" + "on".
        assertEquals("Modeon", ((TextView) root.findViewById(1002)).getText().toString());
        assertEquals(1, ((AppCompatSpinner) root.findViewById(1003).findViewById(R.id.sp_type)).getSelectedItemPosition());
        // Only rows with a value enter rowValues: the button is absent, the toggle holds "on" and
        // the select holds its default "y".
        assertEquals(Map.of("user", "ann", "mode", "on", "kind", "y"), fragment.getViewModel().rowValues);

        Map<String, Object> values = new LinkedHashMap<>();
        values.put("user", "bob");
        values.put("mode", null);
        values.put("kind", "x");
        values.put("extra", null);
        // In the merge, a null value leaves that row's default in place, and a key with no row
        // ("extra") is kept with an empty string.
        fragment.applyValues(values);
        idle();
        assertEquals("bob", ((EditText) ((TextInputLayout) root.findViewById(1000)).getEditText()).getText().toString());
        assertEquals(0, ((AppCompatSpinner) root.findViewById(1003).findViewById(R.id.sp_type)).getSelectedItemPosition());
        Map<String, String> rowValues = fragment.getViewModel().rowValues;
        assertEquals("bob", rowValues.get("user"));
        assertEquals("on", rowValues.get("mode"));
        assertEquals("y", rowValues.get("kind"));
        assertEquals("", rowValues.get("extra"));
    }

    /** The dialog can't be cancelled at first and becomes cancelable after its delay. */
    @Test
    public void dialogBecomesCancelable() {
        activity = Robolectric.setupActivity(FragmentActivity.class);
        CancelableDialogFragment dialog = new CancelableDialogFragment();
        dialog.show(activity.getSupportFragmentManager(), "wait");
        idle();
        // Idling after show() creates the dialog; it starts not cancelable.
        assertFalse(shadowOf(dialog.requireDialog()).isCancelable());
        // Advancing the main looper's clock by exactly CANCELABLE_DELAY is enough for the dialog
        // to become cancelable.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CancelableDialogFragment.CANCELABLE_DELAY));
        assertTrue(shadowOf(dialog.requireDialog()).isCancelable());
    }

    /** A submitted page is stored by its index, replacing an earlier page with that index. */
    @Test
    public void pageUpsert() {
        activity = Robolectric.setupActivity(FragmentActivity.class);
        PageView pageView = new PageView(activity);
        activity.setContentView(pageView);
        pageView.submitPage(new TextPage(0, "first"));
        pageView.submitPage(new TextPage(1, "second"));
        // Index 0 is submitted twice, so the second submission replaces the first and the page
        // count stays 2.
        pageView.submitPage(new TextPage(0, "first again"));
        idle();
        assertEquals(2, pageView.pages.size());
        // The view's text shows the replaced page 0, while page 1 keeps "second".
        assertEquals("first again", pageView.getText().toString());
        assertEquals("second", pageView.pages.get(1).text);
    }

    /** The markdown argument is rendered into the content view. */
    @Test
    public void markdownRender() {
        MarkdownFragment fragment = new MarkdownFragment();
        Bundle args = new Bundle();
        args.putString("markdown", "# Title\ntext");
        fragment.setArguments(args);
        show(fragment);
        // The markdown argument reaches contentView with the same characters, "#" and line break
        // included.
        assertEquals("# Title\ntext", fragment.getBinding().contentView.getText().toString());
    }
}
