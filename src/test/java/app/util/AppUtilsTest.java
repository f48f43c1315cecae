/*
 * Exercises the AppUtils helper collection under Robolectric, each test feeding inputs and
 * comparing against a worked value or a reference library. The areas covered are theme colours and
 * sizes read from default preferences, the shared script scope and cancellation unwrapping, and
 * invalidation of script cache prefixes. Further tests cover kotlinx serializer lookup by value
 * and by type, CityHash and Murmur mixing against Hutool and Guava, double mantissa bits, executor
 * rejection routing, and multi-limb arithmetic. The rest cover four-element ModularNumber vectors,
 * font file copying and mapping, shape outline measuring, editor style packing and small text
 * helpers. The theme helpers read SharedPreferences, so each check follows the write that sets
 * them.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesFactory;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.fragment.app.Fragment;
import androidx.graphics.shapes.Cubic;
import androidx.preference.PreferenceManager;

import com.google.android.material.button.MaterialButton;
import com.google.common.hash.Hashing;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;
import com.legado.app.release.R;
import com.script.rhino.RhinoInterruptError;

import cn.hutool.core.lang.hash.CityHash;
import cn.hutool.core.lang.hash.Number128;
import download.Downloader;
import hash.HashPair;
import io.ktor.util.reflect.TypeInfo;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KTypeProjection;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;
import numeric.ModularNumber;
import script.ScriptScopes;
import shapes.CornerFeature;
import shapes.Feature;
import shapes.MeasuredShape;
import shapes.Polygon;
import source.DataSourceConfig;

import org.htmlunit.corejs.javascript.ScriptableObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    /**
     * All helpers get the application wrapped in AppTheme, so theme attributes and colour
     * resources resolve.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /**
     * apply() updates the in-memory preferences at once, so the helpers read the new colours on
     * the very next line.
     */
    private void setTheme(int background, int primary) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putInt("colorBackground", background).putInt("colorPrimary", primary).apply();
    }

    /**
     * An unattached Fragment whose getContext returns the themed context is enough for helpers
     * that only take a context from a fragment.
     */
    private Fragment fragment() {
        return new Fragment() {
            @Override
            public Context getContext() {
                return context;
            }
        };
    }

    /**
     * With background 0xFFFFFFFF the theme counts as light and text uses the light primary and
     * secondary colours. With background 0xFF000000 it uses the dark ones.
     */
    @Test
    public void themeColoursFollowTheBackgroundAndPrimaryColour() {
        int lightPrimary = context.getColor(R.color.md_light_primary_text);
        int darkPrimary = context.getColor(R.color.md_dark_primary_text);
        setTheme(0xFFFFFFFF, 0xFF101010);
        assertTrue(AppUtils.isLightTheme(context));
        assertEquals(lightPrimary, AppUtils.resolvePrimaryTextColor(fragment()));
        assertEquals(context.getColor(R.color.md_light_secondary), AppUtils.getSecondaryTextColor(context, true));
        // The contrast colour follows the primary colour, not the background. Primary 0xFF101010
        // gets md_dark_primary_text, and primary 0xFFFFEB3B later gets md_light_primary_text.
        assertEquals(darkPrimary, AppUtils.getContrastPrimaryColor(context));
        assertEquals(0xFF101010, AppUtils.getPrimaryColorInt(context));
        // Despite its name, this helper returns the stored background value 0xFFFFFFFF, not the
        // primary colour.
        assertEquals(0xFFFFFFFF, AppUtils.getPrimaryColorIdFor(fragment()));
        // The rounded background is filled with the primary colour 0xFF101010.
        GradientDrawable background = AppUtils.createRoundedBackground(context);
        assertEquals(0xFF101010, background.getColor().getDefaultColor());

        setTheme(0xFF000000, 0xFFFFEB3B);
        assertFalse(AppUtils.isLightTheme(context));
        assertEquals(darkPrimary, AppUtils.resolvePrimaryTextColor(fragment()));
        // On a dark background the secondary colour is the dark secondary one, not the primary.
        assertEquals(context.getColor(R.color.md_dark_secondary), AppUtils.getSecondaryTextColor(context, false));
        assertEquals(lightPrimary, AppUtils.getContrastPrimaryColor(context));
    }

    /**
     * The transparent navigation bar flag defaults to false and follows the "transparentNavBar"
     * preference.
     */
    @Test
    public void themeSettingsGiveBarSizesElevationAndNavigationBar() {
        assertFalse(AppUtils.isTransparentNavBar(context));
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("transparentNavBar", true).apply();
        assertTrue(AppUtils.isTransparentNavBar(context));

        float density = context.getResources().getDisplayMetrics().density;
        // Both the toolbar height and getStatusBarSizeResource come out as 56 dp converted to
        // pixels and rounded.
        assertEquals(Math.round(56 * density), AppUtils.getToolbarHeightResource(context));
        assertEquals(Math.round(56 * density), AppUtils.getStatusBarSizeResource(fragment()));

        // With no "elevation" preference set, the app bar elevation is the design_appbar_elevation
        // dimension.
        float themeElevation = context.getResources().getDimension(R.dimen.design_appbar_elevation);
        assertEquals(themeElevation, AppUtils.getAppBarElevation(context), 0.01f);
        // The application's default preferences are the same store the themed context reads, and
        // the value 8 is taken in dp. For example, at density 1.5 that gives 12 pixels.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("elevation", 8).apply();
        assertEquals(8 * density, AppUtils.getAppBarElevation(context), 0.01f);
    }

    @Test
    public void scriptScopeIsSharedAndCancellationsComeOut() {
        // The script scope is created once and shared, and it carries standard objects such as
        // Math.
        assertSame(AppUtils.getScriptScope(), AppUtils.getScriptScope());
        assertTrue(ScriptableObject.getProperty(AppUtils.getScriptScope(), "Math") instanceof ScriptableObject);

        CancellationException cancel = new CancellationException("stop");
        // A CancellationException is returned as is, and a RhinoInterruptError is unwrapped only
        // when its cause is a CancellationException.
        assertSame(cancel, AppUtils.asCancellationException(cancel));
        assertSame(cancel, AppUtils.asCancellationException(new RhinoInterruptError(cancel)));
        assertNull(AppUtils.asCancellationException(new RhinoInterruptError(new IllegalStateException())));
        // Only RhinoInterruptError is unwrapped, so a plain exception whose cause is a
        // cancellation still gives null.
        assertNull(AppUtils.asCancellationException(new IllegalStateException(cancel)));
    }

    /**
     * Invalidating "book." drops both keys that start with it and counts each one. book.a goes
     * from no count to 1, book.b from 2 to 3, and rss.a keeps its entry with no count.
     */
    @Test
    public void invalidatingAPrefixDropsItsEntriesAndCountsThem() {
        ScriptScopes.cache.put("book.a", "script a");
        ScriptScopes.cache.put("book.b", "script b");
        ScriptScopes.cache.put("rss.a", "script c");
        ScriptScopes.invalidationCounts.put("book.b", 2L);
        AppUtils.invalidatePrefix("book.");
        assertEquals(Collections.singleton("rss.a"), ScriptScopes.cache.keySet());
        assertEquals(Long.valueOf(1), ScriptScopes.invalidationCounts.get("book.a"));
        assertEquals(Long.valueOf(3), ScriptScopes.invalidationCounts.get("book.b"));
        assertNull(ScriptScopes.invalidationCounts.get("rss.a"));
    }

    /**
     * Reads the serial name from the serializer's descriptor. That name is what the serializer
     * tests compare.
     */
    private static String name(KSerializer serializer) {
        return serializer.getDescriptor().getSerialName();
    }

    /**
     * serializerFor picks a serializer from the runtime value. A List maps to the ArrayList
     * serializer, a Set to LinkedHashSet and a Map to LinkedHashMap, and null gives a nullable
     * descriptor.
     */
    @Test
    public void serializersAreFoundForValues() {
        SerializersModule module = SerializersModuleBuildersKt.EmptySerializersModule();
        assertEquals("kotlin.String", name(AppUtils.serializerFor("a", module)));
        assertTrue(AppUtils.serializerFor(null, module).getDescriptor().isNullable());
        assertEquals("kotlin.collections.ArrayList", name(AppUtils.serializerFor(Arrays.asList(1, 2), module)));
        // For an Integer array the serializer's serial name is kotlin.Int.
        assertEquals("kotlin.Int", name(AppUtils.serializerFor(new Integer[]{1}, module)));
        assertEquals("kotlin.collections.LinkedHashSet", name(AppUtils.serializerFor(new LinkedHashSet<>(List.of("a")), module)));
        HashMap<String, Long> map = new HashMap<>();
        map.put("a", 1L);
        KSerializer mapSerializer = AppUtils.serializerFor(map, module);
        assertEquals("kotlin.collections.LinkedHashMap", name(mapSerializer));
        // Element 1 of a map descriptor is the value, so the map of Long values reports
        // kotlin.Long there.
        assertEquals("kotlin.Long", mapSerializer.getDescriptor().getElementDescriptor(1).getSerialName());
        // Nulls make the element serializer nullable; an empty list falls back to String.
        KSerializer withNull = AppUtils.serializerFor(Arrays.asList("a", null), module);
        assertTrue(withNull.getDescriptor().getElementDescriptor(0).isNullable());
        assertEquals("kotlin.String", AppUtils.serializerFor(List.of(), module).getDescriptor().getElementDescriptor(0).getSerialName());
        // Elements of different classes cannot share one element serializer and give
        // IllegalStateException. A plain Object has no serializer and gives
        // SerializationException.
        assertThrows(IllegalStateException.class, () -> AppUtils.serializerFor(Arrays.asList("a", 1), module));
        assertThrows(SerializationException.class, () -> AppUtils.serializerFor(new Object(), module));
    }

    /**
     * resolveSerializer works from a TypeInfo's Kotlin type. The nullable String type yields
     * "kotlin.String?", and List of Int yields the ArrayList serializer.
     */
    @Test
    public void serializersAreFoundForTypes() {
        SerializersModule module = SerializersModuleBuildersKt.EmptySerializersModule();
        TypeInfo nullableString = new TypeInfo(Reflection.getOrCreateKotlinClass(String.class), String.class,
                Reflection.nullableTypeOf(String.class));
        KSerializer serializer = AppUtils.resolveSerializer(module, nullableString);
        assertEquals("kotlin.String?", name(serializer));
        TypeInfo listOfInts = new TypeInfo(Reflection.getOrCreateKotlinClass(List.class), List.class,
                Reflection.typeOf(List.class, KTypeProjection.invariant(Reflection.typeOf(Integer.class))));
        assertEquals("kotlin.collections.ArrayList", name(AppUtils.resolveSerializer(module, listOfInts)));
        TypeInfo listOfThreads = new TypeInfo(Reflection.getOrCreateKotlinClass(List.class), List.class,
                Reflection.typeOf(List.class, KTypeProjection.invariant(Reflection.typeOf(Thread.class))));
        SerializationException missing = assertThrows(SerializationException.class,
                () -> AppUtils.resolveSerializer(module, listOfThreads));
        // With a type argument that has no serializer, the error names that argument
        // (java.lang.Thread) and the List it sits in.
        assertTrue(missing.getMessage(), missing.getMessage().startsWith("Serializer for type argument 'java.lang.Thread"));
        assertTrue(missing.getMessage(), missing.getMessage().contains("is not found for 'List'. Ensure that the listed type is"));
    }

    /**
     * The fixed seed makes the random inputs repeatable. The lengths include zero, values on both
     * sides of 16, 32, 64 and 128, and 300.
     */
    @Test
    public void cityHashMatchesHutool() {
        Random random = new Random(7);
        for (int length : new int[]{0, 1, 3, 5, 8, 16, 17, 32, 33, 64, 65, 128, 129, 300}) {
            byte[] bytes = new byte[length];
            random.nextBytes(bytes);
            assertEquals("length " + length, CityHash.hash64(bytes), AppUtils.cityHash64(bytes));
            // Continuing from offset 0 with the seed pair (11, 22) must equal Hutool's 128-bit
            // hash with the same seed, with first as the low half and second as the high half.
            HashPair pair = AppUtils.cityHashContinue(bytes, 0, new HashPair(11, 22));
            Number128 expected = CityHash.hash128(bytes, new Number128(11, 22));
            assertEquals("length " + length, expected.getLowValue(), pair.first);
            assertEquals("length " + length, expected.getHighValue(), pair.second);
        }
    }

    /**
     * mixHash(key, 0), xored with 4 and passed through fmix32, must reproduce Guava's
     * murmur3_32_fixed hash of each int, including 0 and -1.
     */
    @Test
    public void murmurMixingMatchesGuava() {
        for (int key : new int[]{0, 1, -1, 123456789}) {
            int hash = AppUtils.fmix32(AppUtils.mixHash(key, 0) ^ 4);
            assertEquals(Hashing.murmur3_32_fixed().hashInt(key).asInt(), hash);
        }
    }

    @Test
    public void mantissaBitsOfFiniteDoubles() {
        // For 1.5 the result holds the implicit leading bit 1<<52 plus the fraction bit 1<<51, so
        // normal doubles include the hidden bit.
        assertEquals(1L << 52 | 1L << 51, AppUtils.getMantissaBits(1.5));
        // Double.MIN_VALUE has a fraction of 1 and no hidden bit, and it comes out as 2.
        assertEquals(2L, AppUtils.getMantissaBits(Double.MIN_VALUE));
        assertFalse(AppUtils.isNormalDouble(Double.POSITIVE_INFINITY));
        assertThrows(IllegalArgumentException.class, () -> AppUtils.getMantissaBits(Double.NaN));
    }

    /**
     * wrapWithDispatcher returns directExecutor unchanged. It wraps other executors so that a
     * RejectedExecutionException fails the given future instead of leaving execute.
     */
    @Test
    public void executorPassesRejectionsToTheFuture() throws Exception {
        SettableFuture<Object> future = SettableFuture.create();
        assertSame(MoreExecutors.directExecutor(), AppUtils.wrapWithDispatcher(MoreExecutors.directExecutor(), future));
        boolean[] ran = {false};
        AppUtils.wrapWithDispatcher(Runnable::run, future).execute(() -> ran[0] = true);
        assertTrue(ran[0]);
        Executor rejecting = command -> {
            throw new RejectedExecutionException("full");
        };
        // This execute call returns normally even though the executor throws. The rejection shows
        // up only through future.get.
        AppUtils.wrapWithDispatcher(rejecting, future).execute(() -> { });
        ExecutionException failure = assertThrows(ExecutionException.class, future::get);
        assertTrue(failure.getCause() instanceof RejectedExecutionException);
    }

    /**
     * Builds an unsigned value from 32-bit limbs, with the least significant limb at index 0. The
     * mask keeps negative ints from sign-extending.
     */
    private static BigInteger number(int[] limbs, int count) {
        BigInteger value = BigInteger.ZERO;
        for (int i = count - 1; i >= 0; i--) {
            value = value.shiftLeft(32).add(BigInteger.valueOf(limbs[i] & 0xffffffffL));
        }
        return value;
    }

    @Test
    public void limbMultiplyAndSquareGiveTheProduct() {
        Random random = new Random(3);
        for (int round = 0; round < 20; round++) {
            int[] x = new int[12];
            int[] y = new int[12];
            for (int i = 0; i < 12; i++) {
                // Round 0 sets every limb to -1, which is 2^384 - 1 for 12 limbs and drives every
                // carry. The other rounds use seeded random limbs.
                x[i] = round == 0 ? -1 : random.nextInt();
                y[i] = round == 0 ? -1 : random.nextInt();
            }
            // Two 12-limb factors need at most 24 limbs, so the product and square arrays are
            // sized 24.
            int[] product = new int[24];
            AppUtils.multiplyLimbs(x, y, product);
            assertEquals(number(x, 12).multiply(number(y, 12)), number(product, 24));
            int[] square = new int[24];
            AppUtils.squareLimbs(x, square);
            assertEquals(number(x, 12).pow(2), number(square, 24));
        }
    }

    /**
     * newMatrixArray supplies four ModularNumbers, and each takes one of the first four given
     * values.
     */
    private static ModularNumber[] vector(long... values) {
        ModularNumber[] vector = AppUtils.newMatrixArray();
        for (int i = 0; i < 4; i++) {
            vector[i].value = BigInteger.valueOf(values[i]);
        }
        return vector;
    }

    @Test
    public void quaternionVectorHelpers() {
        ModularNumber[] v = vector(1, 2, 3, 4);
        ModularNumber a = vector(2, 0, 0, 0)[0];
        ModularNumber b = vector(-1, 0, 0, 0)[0];
        // The first argument gets v*a + w*b element by element, even though v is also an input.
        // Worked: 1*2 + 10*(-1) = -8, and likewise -16, -24, -32.
        AppUtils.multiplyMatrixArrays(v, a, v, b, vector(10, 20, 30, 40));
        assertEquals(Arrays.asList(-8L, -16L, -24L, -32L),
                Arrays.stream(v).map(n -> n.value.longValue()).collect(java.util.stream.Collectors.toList()));
        ModularNumber gcd = new ModularNumber();
        // The result written into gcd is 8, the greatest common divisor of the magnitudes 8, 16,
        // 24 and 32.
        AppUtils.applyRowTransform(gcd, v);
        assertEquals(BigInteger.valueOf(8), gcd.value);
        ModularNumber[] copy = AppUtils.newMatrixArray();
        AppUtils.copyMatrixArray(copy, v);
        assertEquals(v[3].value, copy[3].value);
    }

    @Test
    public void fontFilesAreMadeCopiedAndMapped() throws Exception {
        // The font file is created in the cache directory with a name starting ".font".
        File file = AppUtils.createTempFontFile(context);
        assertEquals(context.getCacheDir(), file.getParentFile());
        assertTrue(file.getName().startsWith(".font"));
        assertTrue(AppUtils.copyStreamToFile(file, new ByteArrayInputStream("font data".getBytes())));
        MappedByteBuffer mapped = AppUtils.mapFileUriReadOnly(context, Uri.fromFile(file));
        byte[] read = new byte[mapped.remaining()];
        mapped.get(read);
        assertEquals("font data", new String(read));
        // Mapping a file that does not exist returns null instead of throwing.
        assertNull(AppUtils.mapFileUriReadOnly(context, Uri.fromFile(new File(file.getParent(), "missing"))));

        assertTrue(AppUtils.copyRawResourceToFile(file, context.getResources(), R.layout.item_1line_text));
        try (InputStream raw = context.getResources().openRawResource(R.layout.item_1line_text)) {
            assertArrayEquals(raw.readAllBytes(), Files.readAllBytes(file.toPath()));
        }
        // Copying onto a directory fails and returns false.
        assertFalse(AppUtils.copyStreamToFile(context.getCacheDir(), new ByteArrayInputStream(new byte[1])));
    }

    /**
     * A straight cubic from (0,0) to (length,0), with each control point placed on its anchor.
     */
    private static Cubic line(float length) {
        return new Cubic(new float[]{0, 0, 0, 0, length, 0, length, 0});
    }

    @Test
    public void shapesAreMeasuredAlongTheOutline() {
        Feature edge = new Feature(List.of(line(2)));
        CornerFeature corner = new CornerFeature(List.of(line(2), line(4)));
        // The measurer returns a cubic's end x, so the cubics measure 2, 2 and 4, and the outline
        // totals 8.
        MeasuredShape shape = AppUtils.createMeasuredCurve(cubic -> cubic.getAnchor1X(), new Polygon(List.of(edge, corner)));
        assertEquals(3, shape.cubics.size());
        // Progress before the third cubic is (2 + 2) / 8 = 0.5.
        assertEquals(0.5f, shape.progress.get(2), 1e-6f);
        assertEquals(1, shape.features.size());
        assertSame(corner, shape.features.get(0).feature);
        // Only the corner is reported, and its progress of 0.75 is the midpoint of the corner's
        // second cubic, which spans 0.5 to 1.0. A measurer returning a negative length is
        // rejected.
        assertEquals(0.75f, shape.features.get(0).progress, 1e-6f);
        assertThrows(IllegalArgumentException.class,
                () -> AppUtils.createMeasuredCurve(cubic -> -1f, new Polygon(List.of(edge))));
    }

    @Test
    public void editorStylePacksTheColourIdAndFlags() {
        // The colour id stays in the low bits, the first flag sets bit 38 and the second flag sets
        // bit 39.
        assertEquals(5L | 1L << 38, AppUtils.packColorId(5, true, false));
        assertEquals(524287L | 1L << 39, AppUtils.packColorId(524287, false, true));
        // 524287 is 2^19 - 1 and is accepted, while 524288 and -1 throw, so the id must fit 19
        // unsigned bits.
        assertThrows(IllegalArgumentException.class, () -> AppUtils.packColorId(524288, false, false));
        assertThrows(IllegalArgumentException.class, () -> AppUtils.packColorId(-1, false, false));
    }

    /**
     * Public and static with a single DataSourceConfig constructor, so createDownloaderInstance
     * can build it and the test can check the config it was given.
     */
    public static class TestDownloader implements Downloader {
        final DataSourceConfig config;

        public TestDownloader(DataSourceConfig config) {
            this.config = config;
        }
    }

    @Test
    public void smallHelpers() throws Exception {
        MaterialButton button = new MaterialButton(context);
        button.setText("Save");
        button.setContentDescription("save button");
        assertEquals("Given", AppUtils.getAccessibleLabel(button, "Given"));
        // A null label falls back to the button's text "Save", not its content description.
        assertEquals("Save", AppUtils.getAccessibleLabel(button, null).toString());
        View view = new View(context);
        view.setContentDescription("plain");
        // An empty label counts as absent, and a plain View falls back to its content description.
        assertEquals("plain", AppUtils.getAccessibleLabel(view, ""));

        assertEquals("a.b", AppUtils.joinPath("a", "b"));
        // joinPath adds the dot only when the first part is non-empty.
        assertEquals("b", AppUtils.joinPath("", "b"));
        // Each row keeps only its first two entries, swapped, and the third entry is dropped.
        assertArrayEquals(new String[][]{{"&amp;", "&"}}, AppUtils.swapPairs(new String[][]{{"&", "&amp;", "x"}}));
        assertTrue(AppUtils.equalsNullable(null, null));
        assertFalse(AppUtils.equalsNullable(null, "a"));

        StringBuilder text = new StringBuilder();
        AppUtils.appendValue(text, "a", null);
        AppUtils.appendValue(text, 'b', null);
        AppUtils.appendValue(text, 3, null);
        // Strings, chars and numbers are appended as text, and a given transform wraps the value,
        // producing "<4>".
        AppUtils.appendValue(text, 4, value -> "<" + value + ">");
        assertEquals("ab3<4>", text.toString());

        Preferences.Key<String> key = PreferencesKeys.stringKey("font");
        MutablePreferences preferences = PreferencesFactory.createMutable();
        assertEquals("default", AppUtils.getOrDefault(preferences, key, "default"));
        preferences.set(key, "serif");
        assertEquals("serif", AppUtils.getOrDefault(preferences, key, "default"));

        DataSourceConfig config = new DataSourceConfig();
        assertSame(config, ((TestDownloader) AppUtils.createDownloaderInstance(TestDownloader.class, config)).config);
        // A class that is not a Downloader gives null.
        assertNull(AppUtils.createDownloaderInstance(String.class, config));
    }
}
