/*
 * Exercises YamlConstructor, whose public fields (cache, pendingNodes, listeners, currentFuture,
 * constructorState, pendingRequests) are set by hand before each method call, and which take
 * different types depending on the feature under test. In the YAML tests they hold a node cache, a
 * pending set, LoadSettings and a tag-to-constructor map, and the result must equal what the
 * snakeyaml engine's own Load builds. The other tests give the same fields int arrays of drawable
 * ids for appcompat tinting, a Size for a camerax preview session, session sets for a
 * capture-session repository, and an AtomicLong plus a SettableFuture for batched futures.
 */
package app.util3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.Size;
import android.view.ContextThemeWrapper;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.appcompat.widget.ThemeUtils;
import androidx.camera.camera2.internal.SynchronizedCaptureSession;
import androidx.camera.core.impl.SessionConfig;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.legado.app.release.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.snakeyaml.engine.v2.api.ConstructNode;
import org.snakeyaml.engine.v2.api.Load;
import org.snakeyaml.engine.v2.api.LoadSettings;
import org.snakeyaml.engine.v2.api.lowlevel.Compose;
import org.snakeyaml.engine.v2.exceptions.ConstructorException;
import org.snakeyaml.engine.v2.exceptions.DuplicateKeyException;
import org.snakeyaml.engine.v2.nodes.MappingNode;
import org.snakeyaml.engine.v2.nodes.ScalarNode;
import org.snakeyaml.engine.v2.nodes.Tag;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

@RunWith(RobolectricTestRunner.class)
public class YamlConstructorTest {
    private final ContextThemeWrapper context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private static Object construct(String yaml) {
        return construct(yaml, LoadSettings.builder().build());
    }

    /**
     * Builds a constructor wired like the engine's: Compose parses the text into a node graph, and
     * constructObject looks up each node's tag in constructorState. The MAP and SET lambdas call
     * back into c.constructMapping and c.constructSet, so nested nodes such as {c: x} are built by
     * the same instance.
     */
    private static Object construct(String yaml, LoadSettings settings) {
        YamlConstructor c = new YamlConstructor();
        // Given an empty HashMap for cache and an empty HashSet for pendingNodes, and the settings
        // in currentFuture, before any node is constructed.
        c.cache = new HashMap<>();
        c.pendingNodes = new HashSet<>();
        c.currentFuture = settings;
        Map<Tag, ConstructNode> tags = new HashMap<>();
        tags.put(Tag.STR, node -> ((ScalarNode) node).getValue());
        tags.put(Tag.INT, node -> Integer.valueOf(((ScalarNode) node).getValue()));
        tags.put(Tag.MAP, node -> {
            Map<Object, Object> map = new LinkedHashMap<>();
            c.constructMapping((MappingNode) node, map);
            return map;
        });
        // A !!set is a mapping node whose keys are the members; constructSet collects those keys
        // into the LinkedHashSet.
        tags.put(Tag.SET, node -> {
            Set<Object> set = new LinkedHashSet<>();
            c.constructSet((MappingNode) node, set);
            return set;
        });
        c.constructorState = tags;
        return c.constructObject(new Compose(settings).composeString(yaml).get());
    }

    @Test
    public void yamlConstructMatchesTheEnginesLoader() {
        String yaml = "a: 1\nb: {c: x}\nd: !!set {e, f}\n";
        // Both sides must equal {a=1, b={c=x}, d=[e, f]}, with 1 as an Integer because Tag.INT is
        // mapped through Integer.valueOf.
        assertEquals(new Load(LoadSettings.builder().build()).loadFromString(yaml), construct(yaml));
        // Default settings reject a repeated key, so constructMapping throws; a tag with no entry
        // in constructorState, such as !unknown, makes constructObject throw ConstructorException.
        assertThrows(DuplicateKeyException.class, () -> construct("a: 1\na: 2\n"));
        assertThrows(ConstructorException.class, () -> construct("!unknown x"));
    }

    @Test
    public void duplicateKeysAllowedBySettingsKeepTheLastValue() {
        LoadSettings settings = LoadSettings.builder().setAllowDuplicateKeys(true).build();
        // With duplicates allowed the later entry wins, so both loaders give {a=2}.
        assertEquals(new Load(settings).loadFromString("a: 1\na: 2\n"), construct("a: 1\na: 2\n", settings));
    }

    @Test
    public void appcompatTintListsRatingDrawableAndFilter() {
        // Each of the three id arrays selects its own tint: an id in cache gets the
        // colorControlNormal theme list, one in listeners gets abc_tint_default, and one in
        // currentFuture gets abc_tint_btn_checkable.
        YamlConstructor tables = new YamlConstructor();
        tables.cache = new int[]{R.drawable.abc_ic_menu_share_mtrl_alpha};
        tables.listeners = new int[]{R.drawable.abc_tab_indicator_material};
        tables.currentFuture = new int[]{R.drawable.abc_btn_check_material};
        assertEquals(ThemeUtils.getThemeAttrColorStateList(context, R.attr.colorControlNormal).getDefaultColor(),
                tables.getTintForDrawable(context, R.drawable.abc_ic_menu_share_mtrl_alpha).getDefaultColor());
        assertEquals(AppCompatResources.getColorStateList(context, R.color.abc_tint_default),
                tables.getTintForDrawable(context, R.drawable.abc_tab_indicator_material));
        assertEquals(AppCompatResources.getColorStateList(context, R.color.abc_tint_btn_checkable),
                tables.getTintForDrawable(context, R.drawable.abc_btn_check_material));
        // An id found in none of the arrays gets no tint, while abc_btn_colored_material is
        // matched outside them and gets a list whose default is colorAccent.
        assertNull(tables.getTintForDrawable(context, R.drawable.abc_btn_radio_material));
        ColorStateList colored = tables.getTintForDrawable(context, R.drawable.abc_btn_colored_material);
        assertEquals(ThemeUtils.getThemeAttrColor(context, R.attr.colorAccent), colored.getDefaultColor());

        // The rating drawable's background layer is a bitmap as wide as the abc_star_big dimension
        // in pixels, and its progress layer repeats that bitmap across the bar.
        LayerDrawable rating = YamlConstructor.createRatingDrawable(ResourceManagerInternal.get(), context,
                R.dimen.abc_star_big);
        int size = context.getResources().getDimensionPixelSize(R.dimen.abc_star_big);
        assertEquals(size, ((BitmapDrawable) rating.findDrawableByLayerId(android.R.id.background)).getBitmap().getWidth());
        assertEquals(Shader.TileMode.REPEAT,
                ((BitmapDrawable) rating.findDrawableByLayerId(android.R.id.progress)).getTileModeX());

        ColorDrawable drawable = new ColorDrawable(Color.WHITE);
        // With a null mode, applyTint falls back to SRC_IN, giving a red SRC_IN colour filter.
        YamlConstructor.applyTint(drawable, Color.RED, null);
        assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN), drawable.getColorFilter());
    }

    @Test
    public void cameraxMeteringSessionAndCaptureSessionLists() {
        YamlConstructor metering = new YamlConstructor();
        metering.pendingRequests = new Size(640, 480);
        metering.pendingNodes = new y0_2();
        // The preview config uses template type 1 and lists exactly the one surface that
        // constructorState then holds.
        SessionConfig first = metering.createPreviewSession();
        assertEquals(1, first.templateType);
        assertEquals(Arrays.asList(metering.constructorState), first.getSurfaces());
        Object surface = metering.constructorState;
        // The first reset error replaces the surface; a second error reported against the same,
        // now stale, config leaves the current surface in place.
        first.errorListener.onError(first, "SESSION_ERROR_SURFACE_NEEDS_RESET");
        assertNotSame(surface, metering.constructorState);
        surface = metering.constructorState;
        first.errorListener.onError(first, "SESSION_ERROR_SURFACE_NEEDS_RESET");
        assertSame(surface, metering.constructorState);

        SynchronizedCaptureSession open = new SynchronizedCaptureSession() { };
        SynchronizedCaptureSession creating = new SynchronizedCaptureSession() { };
        YamlConstructor repository = new YamlConstructor();
        repository.cache = new Object();
        // pendingNodes holds the sessions already open and listeners the ones being created; cache
        // gets a plain Object.
        repository.pendingNodes = new LinkedHashSet<>(Arrays.asList(open));
        repository.listeners = new LinkedHashSet<>();
        List<Object> before = repository.copyListeners();
        repository.addListener(creating);
        assertEquals(Arrays.asList(open, creating), repository.copyAll());
        // copyListeners returns a snapshot, so the list taken before addListener stays empty,
        // while copyAll lists open sessions before creating ones and copyPending lists only the
        // open ones.
        assertEquals(Arrays.asList(), before);
        assertEquals(Arrays.asList(open), repository.copyPending());
    }

    @Test
    public void batchFuturesRunTheSourceOncePerCallUntilClosed() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        // Each nextFuture call runs the supplier once more, so the results count 1 and then 2.
        YamlConstructor batches = new YamlConstructor(() -> Futures.immediateFuture(runs.incrementAndGet()));
        assertEquals(1, batches.nextFuture().get());
        assertEquals(2, batches.nextFuture().get());

        ((AtomicLong) batches.cache).set(5L << 32);
        // With the AtomicLong in cache set to 5 << 32, scheduleAt(4) returns an already completed
        // future and the supplier is not run again.
        ListenableFuture<?> passed = batches.scheduleAt(4);
        assertTrue(passed.isDone());
        assertEquals(2, runs.get());

        ((SettableFuture<Object>) batches.currentFuture).set("closed");
        // Once the SettableFuture in currentFuture is complete, nextFuture returns that future and
        // scheduleAt(5) yields its value, and the supplier stays at 2 runs.
        assertSame(batches.currentFuture, batches.nextFuture());
        assertEquals("closed", batches.scheduleAt(5).get());
        assertEquals(2, runs.get());
    }
}
