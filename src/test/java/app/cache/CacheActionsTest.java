/*
 * Robolectric tests that clear the app cache in two ways and check that a save action shows a
 * toast. The first way clicks the fragment's second child view and the second calls the view model
 * directly. Background work is awaited with idleUntil, which drains the main looper and sleeps in
 * turns so that posted toasts and LiveData updates land before the assertions read them.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.action.ActivityProvider;
import app.cache.actions.CacheActionCoroutine;
import app.ui.source.CacheSettingsViewModel;

import com.legado.app.release.R;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CacheActionsTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets a freshly set-up
     * activity.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    /** Runs the main looper until done holds, while the background threads work. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of a 5 ms sleep plus looper idling, about 2.5 s of sleeping in all,
        // before it gives up.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            // Runs whatever the background threads have posted to the main thread, such as the
            // toast or a LiveData value.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // Checks the condition once more so that a timeout fails the test instead of passing
        // silently.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void clearingTheCacheToastsAndEndsLoading() throws Exception {
        File cached = new File(context.getCacheDir(), "page.html");
        // A 100-byte file makes the cache non-empty, so its deletion can be observed.
        Files.write(cached.toPath(), new byte[100]);
        CacheFragment fragment = new CacheFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ((android.view.ViewGroup) fragment.requireView()).getChildAt(1).performClick();
        // Compares with the resource string rather than a literal, so the check follows the
        // current locale.
        idleUntil(() -> context.getString(R.string.clear_cache_success).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(cached.exists());

        // The file is written again so the view-model path has something to delete.
        Files.write(cached.toPath(), new byte[100]);
        CacheSettingsViewModel viewModel = new ViewModelProvider(activity).get(CacheSettingsViewModel.class);
        viewModel.clearCache();
        // The flag is already true when clearCache returns, before the background work finishes.
        assertTrue(viewModel.isLoading.getValue());
        // Waits for both values, so the next assertion never reads a size that has not been
        // published yet.
        idleUntil(() -> !viewModel.isLoading.getValue() && viewModel.cacheSize.getValue() != null);
        assertEquals(0L, (long) viewModel.cacheSize.getValue());
    }

    @Test
    public void aSaveShowsTheGivenText() {
        // Called with all-null arguments, and the expected toast is a fixed literal.
        new CacheActionCoroutine(new ActivityProvider(activity), null, 7).invoke(null, null, null);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }
}
