/*
 * Inflates or binds the view-binding classes of app.ui.binding2 against real layouts under
 * Robolectric and checks what their fields hold. assertFieldsInLayout is the shared check: each
 * public instance View field must be non-null and, unless it is the root, must be the view its own
 * id finds under the root. Further tests pin the root type each shared binding class casts to and
 * the id behind each named field. They also check the null-and-log result of binding a view tree
 * that lacks a required id.
 */
package app.ui.binding2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.legado.app.release.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;

import io.legado.app.ui.widget.recycler.LoadMoreView;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * Wrapping the application in AppTheme lets layouts resolve theme attributes, and the inflater
     * built from it inherits the theme.
     */
    private final ContextThemeWrapper context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    /** Every view field of a binding is a view of its layout, found under the root. */
    private static void assertFieldsInLayout(ViewBinding binding) throws IllegalAccessException {
        assertNotNull(binding);
        View root = binding.getRoot();
        for (Field field : binding.getClass().getFields()) {
            // Static fields and fields whose type is not a View are skipped.
            if (Modifier.isStatic(field.getModifiers()) || !View.class.isAssignableFrom(field.getType())) {
                continue;
            }
            View view = (View) field.get(binding);
            assertNotNull(binding.getClass().getSimpleName() + "." + field.getName(), view);
            if (view != root) {
                // findViewById returns the first match, so a field that holds a later view with a
                // duplicated id, or a view without an id, fails here.
                assertTrue(field.getName(), view.getId() != View.NO_ID && root.findViewById(view.getId()) == view);
            }
        }
    }

    @Test
    public void inflateGivesTheLayoutsViews() throws Exception {
        FrameLayout parent = new FrameLayout(context);
        // Some bindings inflate into the FrameLayout parent and others take only the inflater. The
        // last three bind an already inflated root, one of them a LoadMoreView built in code.
        List<ViewBinding> bindings = Arrays.asList(
                BgImageItemBinding.inflate(inflater, parent),
                BookmarkItemBinding.inflate(inflater, parent),
                BookshelfGridItemBinding.inflate(inflater, parent),
                BookshelfGrid2ItemBinding.inflate(inflater, parent),
                ChangeSourceItemBinding.inflate(inflater, parent),
                ChapterListItemBinding.inflate(inflater, parent),
                CheckBoxItemBinding.inflate(inflater, parent),
                CustomGroupDialogBinding.inflate(inflater),
                DownloadChoiceBinding.inflate(inflater),
                EditTextDialogBinding.inflate(inflater),
                FilletTextItemBinding.inflate(inflater, parent),
                GroupManageItemBinding.inflate(inflater, parent),
                HttpTtsItemBinding.inflate(inflater, parent),
                ImportBookItemBinding.inflate(inflater, parent),
                OneLineTextItemBinding.inflate(inflater, parent),
                RssArticleItemBinding.inflate(inflater, parent),
                RssItemBinding.inflate(inflater, parent),
                SearchItemBinding.inflate(inflater, parent),
                SourceEditItemBinding.inflate(inflater, parent),
                SourceImportItemBinding.inflate(inflater, parent),
                TranslucenceActivityBinding.inflate(inflater),
                RecyclerRefreshBinding.bind(inflater.inflate(R.layout.view_refresh_recycler, null)),
                ContinueReadingBinding.bind(inflater.inflate(R.layout.view_continue_reading, null)),
                DownloadChoiceBinding.bind(new LoadMoreView(context, null)));
        for (ViewBinding binding : bindings) {
            assertFieldsInLayout(binding);
        }
    }

    @Test
    public void sharedHoldersCastTheRootByTheirType() {
        assertTrue(CustomGroupDialogBinding.inflate(inflater).getRoot() instanceof NestedScrollView);
        assertTrue(EditTextDialogBinding.inflate(inflater).getRoot() instanceof NestedScrollView);
        // DownloadChoiceBinding serves two roots: inflating gives a LinearLayout, while bind
        // accepts a LoadMoreView and returns that same view as root.
        assertTrue(DownloadChoiceBinding.inflate(inflater).getRoot() instanceof LinearLayout);
        LoadMoreView loadMore = new LoadMoreView(context, null);
        assertSame(loadMore, DownloadChoiceBinding.bind(loadMore).getRoot());
        DownloadChoiceBinding dialog = DownloadChoiceBinding.inflate(inflater);
        // Field names do not follow the ids: secondView holds edit_end and textView holds
        // edit_start.
        assertEquals(R.id.edit_end, dialog.secondView.getId());
        assertEquals(R.id.edit_start, dialog.textView.getId());
    }

    @Test
    public void continueReadingFieldsHoldTheirOwnViews() {
        ContinueReadingBinding binding =
                ContinueReadingBinding.bind(inflater.inflate(R.layout.view_continue_reading, null));
        assertTrue(binding.getRoot() instanceof LinearLayout);
        // Each field must hold the view with its own id, so swapping two same-typed lookups would
        // fail here.
        assertEquals(R.id.continue_reading, binding.continueReading.getId());
        assertEquals(R.id.tv_continue_chapter, binding.chapterText.getId());
        assertEquals(R.id.tv_continue_name, binding.nameText.getId());
        assertEquals(R.id.tv_continue_percent, binding.percentText.getId());
        assertEquals(R.id.tv_shelf_stats, binding.statsText.getId());
    }

    @Test
    public void aMissingIdIsLoggedAndGivesNull() {
        ShadowLog.clear();
        // A bare SwipeRefreshLayout has no recycler_view child, so bind returns null instead of
        // throwing.
        assertNull(RecyclerRefreshBinding.bind(new SwipeRefreshLayout(context)));
        // Logs were cleared first, so entry 0 under AppLog is the one written by this bind, at
        // ERROR level.
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("AppLog").get(0);
        assertEquals(Log.ERROR, item.type);
        assertEquals("Missing required view with ID: com.legado.app.release:id/recycler_view", item.msg);
    }
}
