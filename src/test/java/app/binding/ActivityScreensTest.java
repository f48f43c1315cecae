/*
 * Robolectric tests that launch the app's activities and check how their screens are wired. Each
 * listed screen's view binding must be what the content frame shows, and a layout missing a
 * required id must log and yield null. The reader's menu must toggle on taps, and the auto-task
 * screen must run and clear its stored rules. Three screens' numbered factory cases must hand back
 * the activity's own view-model factory, store and extras. Most tests go through start, which
 * drives an activity through its full launch so its views exist before any assertion.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBinding;

import com.legado.app.release.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;

import app.rss.debug.RssSourceDebugBindingFactory;
import base.VMBaseActivity;
import io.legado.app.ui.about.AboutActivity;
import io.legado.app.ui.about.ReadRecordActivity;
import io.legado.app.ui.association.OpenUrlConfirmActivity;
import io.legado.app.ui.association.VerificationCodeActivity;
import io.legado.app.ui.autoTask.AutoTaskActivity;
import io.legado.app.ui.autoTask.AutoTaskDebugActivity;
import io.legado.app.ui.autoTask.AutoTaskEditActivity;
import io.legado.app.ui.book.import_.local.ImportBookActivity;
import io.legado.app.ui.book.info.edit.BookInfoEditActivity;
import io.legado.app.ui.book.info.edit.BookInfoEditViewModel;
import io.legado.app.ui.book.read.ReadBookActivity;
import io.legado.app.ui.book.source.edit.JsSourceEditActivity;
import io.legado.app.ui.config.BottomBarSkinActivity;
import io.legado.app.ui.config.ConfigActivity;
import io.legado.app.ui.qrcode.QrCodeActivity;
import io.legado.app.ui.rss.favorites.RssFavoritesActivity;
import io.legado.app.ui.rss.source.debug.RssSourceDebugActivity;
import io.legado.app.ui.rss.source.debug.RssSourceDebugViewModel;
import io.legado.app.ui.rss.subscription.RuleSubActivity;
import io.legado.app.ui.video.VideoPlayerActivity;
import io.legado.app.ui.video.VideoPlayerViewModel;
import io.legado.app.ui.welcome.WelcomeActivity;
import kotlin.jvm.functions.Function0;
import ui.book.edit.BookInfoEditBindingFactory;
import ui.video.VideoPlayerBindingFactory;

@RunWith(RobolectricTestRunner.class)
public class ActivityScreensTest {

    /**
     * Robolectric's setup() takes the activity through create, start, post-create and resume and
     * makes it visible, so views and bindings are in place when it is returned.
     */
    private static <T extends VMBaseActivity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** The binding's root is the screen's content, and each of its views sits under that root. */
    private static void assertShowsBinding(ViewBinding binding, VMBaseActivity activity) throws Exception {
        View root = binding.getRoot();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The failure message is the activity's simple name, so a failure inside the loop of
        // eachScreenShowsItsLayoutThroughItsFactory says which screen broke.
        assertSame(activity.getClass().getSimpleName(), root, content.getChildAt(0));
        // Every public field of the binding is checked, and each must hold a View or a nested
        // ViewBinding, because anything else fails the cast below.
        for (Field field : binding.getClass().getFields()) {
            Object value = field.get(binding);
            // Included layouts appear as nested bindings, so it is their root view that must sit
            // in the tree.
            if (value instanceof ViewBinding) {
                value = ((ViewBinding) value).getRoot();
            }
            // A view passes if it is the root itself, or if it is attached and is what
            // findViewById returns for its id under the root. If two views share an id, the second
            // fails because the lookup returns the first.
            assertTrue(field.getName(), value == root || ((View) value).getParent() != null
                    && root.findViewById(((View) value).getId()) == value);
        }
    }

    @Test
    public void eachScreenShowsItsLayoutThroughItsFactory() throws Exception {
        // There is one pass per screen, and a failure stops the loop at that screen, so later
        // screens go unchecked in that run.
        for (Class<? extends VMBaseActivity> type : Arrays.asList(JsSourceEditActivity.class,
                RssFavoritesActivity.class, ImportBookActivity.class, ConfigActivity.class,
                RuleSubActivity.class, WelcomeActivity.class, AboutActivity.class, ReadRecordActivity.class,
                OpenUrlConfirmActivity.class, VerificationCodeActivity.class, AutoTaskActivity.class,
                AutoTaskDebugActivity.class, AutoTaskEditActivity.class, QrCodeActivity.class,
                BookInfoEditActivity.class, VideoPlayerActivity.class, RssSourceDebugActivity.class,
                BottomBarSkinActivity.class)) {
            VMBaseActivity activity = start(type);
            assertShowsBinding(activity.getViewBinding(), activity);
        }
    }

    @Test
    public void aMissingIdIsLoggedAndGivesNull() {
        // The activity is only built, not set up, so onCreate has not run and the inflater factory
        // below is in place before anything is inflated.
        QrCodeActivity activity = Robolectric.buildActivity(QrCodeActivity.class).get();
        // Frame layouts come out bare, so the layout's fl_content loses its id.
        activity.getLayoutInflater().setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                return name.equals("FrameLayout") ? new View(context) : null;
            }

            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                return null;
            }
        });
        // Earlier log entries are cleared so that get(0) below is the first line this factory call
        // writes under the AppLog tag.
        ShadowLog.clear();
        // The factory is invoked directly rather than through the activity, and the test expects
        // null back along with the full resource name of the missing id in the log.
        assertNull(new ActivityBindingFactory(activity, 16).invoke());
        assertEquals("Missing required view with ID: com.legado.app.release:id/fl_content",
                ShadowLog.getLogsForTag("AppLog").get(0).msg);
    }

    @Test
    public void aTapOnThePageShowsTheReadMenuAndATapOnTheMenuHidesIt() {
        ReadBookActivity activity = start(ReadBookActivity.class);
        // The read menu starts hidden; one tap on the page view shows it, and one tap on the menu
        // itself hides it again.
        assertEquals(View.GONE, activity.readMenu.getVisibility());
        activity.pageView.performClick();
        assertEquals(View.VISIBLE, activity.readMenu.getVisibility());
        activity.readMenu.performClick();
        assertEquals(View.GONE, activity.readMenu.getVisibility());
    }

    @Test
    public void theAutoTaskScreenRunsItsSavedRulesAndClearsThem() {
        // commit() writes synchronously, so the rule is in the cache preferences before the
        // activity starts and reads them. The stored script maps [1, 2] to [3, 6] and joins them
        // as "3+6".
        RuntimeEnvironment.getApplication().getSharedPreferences("cache", 0).edit()
                .putString("autoTaskRules", "[{\"name\":\"sum\",\"script\":\"[1, 2].map(n => n * 3).join('+')\"}]").commit();
        AutoTaskActivity activity = start(AutoTaskActivity.class);
        RecyclerView list = activity.getViewBinding().recyclerView;
        // The first row shows the rule's name, and the empty-state text stays hidden while the
        // list has a row.
        assertEquals("sum", ((TextView) list.getChildAt(0).findViewById(R.id.text_view)).getText().toString());
        assertEquals(View.GONE, activity.getViewBinding().tvEmpty.getVisibility());
        // Tapping the row runs the script, and the toast is the rule name, a colon and the
        // script's result.
        list.getChildAt(0).performClick();
        assertEquals("sum: 3+6", ShadowToast.getTextOfLatestToast());

        // Delete-all must empty the adapter, show the empty text and remove the key from
        // preferences, so a later launch finds no rules.
        shadowOf(activity).clickMenuItem(R.id.menu_del_all);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.getViewBinding().tvEmpty.getVisibility());
        assertNull(RuntimeEnvironment.getApplication().getSharedPreferences("cache", 0).getString("autoTaskRules", null));
    }

    /** Cases 1, 2 and other give the view-model factory, store and extras that build the view model. */
    private static void assertViewModelCases(VMBaseActivity activity, ViewModel viewModel, Function0 factory,
            Function0 store, Function0 extras) {
        // factory, store and extras are cases 1, 2 and 3 of one factory class, and each invoke()
        // must return the very object the activity holds, compared by identity.
        assertSame(activity.getDefaultViewModelProviderFactory(), factory.invoke());
        assertSame(activity.getViewModelStore(), store.invoke());
        // The extras must carry the activity's application under the AndroidViewModelFactory
        // application key.
        assertSame(activity.getApplication(),
                ((CreationExtras) extras.invoke()).get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY));
        // A fresh provider over the activity returns the same instance, which shows the view model
        // lives in the activity's store.
        assertSame(viewModel, new ViewModelProvider(activity).get(viewModel.getClass()));
    }

    @Test
    public void theViewModelCasesGiveEachScreenItsViewModel() {
        // Each screen is checked the same way: its view model must have the expected type, and
        // then cases 1, 2 and 3 of its binding factory are compared with the activity.
        BookInfoEditActivity bookInfo = start(BookInfoEditActivity.class);
        assertTrue(bookInfo.getViewModel() instanceof BookInfoEditViewModel);
        assertViewModelCases(bookInfo, bookInfo.getViewModel(), new BookInfoEditBindingFactory(bookInfo, 1),
                new BookInfoEditBindingFactory(bookInfo, 2), new BookInfoEditBindingFactory(bookInfo, 3));
        VideoPlayerActivity video = start(VideoPlayerActivity.class);
        assertTrue(video.getViewModel() instanceof VideoPlayerViewModel);
        assertViewModelCases(video, video.getViewModel(), new VideoPlayerBindingFactory(video, 1),
                new VideoPlayerBindingFactory(video, 2), new VideoPlayerBindingFactory(video, 3));
        RssSourceDebugActivity debug = start(RssSourceDebugActivity.class);
        assertTrue(debug.getViewModel() instanceof RssSourceDebugViewModel);
        assertViewModelCases(debug, debug.getViewModel(), new RssSourceDebugBindingFactory(debug, 1),
                new RssSourceDebugBindingFactory(debug, 2), new RssSourceDebugBindingFactory(debug, 3));
    }
}
