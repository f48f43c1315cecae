/*
 * Exercises ObjectWriter's static helpers and its abstract insert path under Robolectric, one test
 * per area. The areas are an update check and a word-count filter dialog on hosted fragments,
 * SQLite inserts through a small subclass, a camera2 capture request, quaternion ideal sampling, a
 * Glide registry, subtitle cue emission, editor touch regions, shape transforms and assorted
 * library wrappers. Where a library routine exists (media3, graphics-shapes, Guava, Kotlin
 * stdlib), the test compares against it on the same input. Tests that post work to the main thread
 * build their own activity with activity() and drain the looper through idleUntil before
 * asserting.
 */
package app.util.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.Surface;
import android.widget.PopupMenu;

import androidx.fragment.app.FragmentActivity;
import androidx.graphics.shapes.Cubic;
import androidx.graphics.shapes.RoundedPolygon;
import androidx.graphics.shapes.Shapes_androidKt;
import androidx.graphics.shapes.RoundedPolygonKt;
import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.LegacySubtitleUtil;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.preference.PreferenceManager;


import app.bridge.TaggedDelegate;
import app.core.TaggedHolder;
import app.util.AppUtils;
import base.BaseDialogFragment;
import camera.CaptureSettings;
import camera.DeferrableSurface;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.google.common.primitives.UnsignedBytes;
import com.legado.app.release.R;
import io.github.rosemoe.sora.widget.CodeEditor;
import kotlin.internal.ProgressionUtilKt;
import modular.ModField;
import numeric.ModularNumber;
import order.ExtremalOrder;
import primes.PrimeField;
import quirks.CaptureIntentQuirks;
import screens.HostFragment;
import shapes.Feature;
import shapes.Polygon;
import sqlite.DbConnection;
import sqlite.DbStatement;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ObjectWriterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a fresh, fully set-up activity on each call, so fragments added in one test never
     * share a host with another.
     */
    private static FragmentActivity activity() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Polls up to 500 times, idling the main looper and sleeping 5 ms between checks (about 2.5 s
     * in all), so results posted back from background threads get delivered. The final assert
     * fails the test if the condition never becomes true.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void updateCheckWithoutSourceToastsAndClosesTheWaitDialog() throws Exception {
        HostFragment fragment = new HostFragment();
        // commitNow attaches the fragment immediately, so it has an activity before the update
        // check starts.
        activity().getSupportFragmentManager().beginTransaction().add(fragment, "host").commitNow();
        ObjectWriter.checkForUpdate(fragment, true);
        // The wait dialog shows at once, but the toast and the dismissal arrive later, so the test
        // idles until the failure message appears.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idleUntil(() -> "Update check failed: No update source set".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * An empty subclass that gives the word-count test a concrete BaseDialogFragment to host.
     */
    public static final class ChangeSource extends BaseDialogFragment {
    }

    @Test
    public void wordCountFilterPicksAModeAndTheMenuShowsThePrefs() {
        FragmentActivity activity = activity();
        // The theme is set first, so the dialog and its list inflate with the app's attributes.
        activity.setTheme(R.style.AppTheme);
        ChangeSource dialog = new ChangeSource();
        activity.getSupportFragmentManager().beginTransaction().add(dialog, "cs").commitNow();
        // A one-element array, so the lambda can record the index it is handed.
        int[] picked = {-1};
        ObjectWriter.showWordCountFilterDialog(dialog, index -> {
            picked[0] = (Integer) index;
            return null;
        });
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        android.widget.ListView list = ((android.app.AlertDialog) shown).getListView();
        // The regex collapses any item text containing relative, in any case, to Relative, so only
        // the word's presence at index 2 is checked.
        assertEquals("Relative", String.valueOf(list.getAdapter().getItem(2)).replaceAll(".*(?i)(relative).*", "Relative"));
        // Clicking position 2 must reach the callback with index 2.
        list.performItemClick(list.getChildAt(2), 2, 2);
        assertEquals(2, picked[0]);

        // commit writes synchronously, unlike apply, so the prefs are in place before the menu
        // reads them.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putInt("changeSourceWordCountFilter", 1).putBoolean("changeSourceSortRespondTime", true).commit();
        Menu menu = new PopupMenu(activity, null).getMenu();
        menu.add(0, R.id.menu_load_word_count, 0, "a").setCheckable(true);
        menu.add(0, R.id.menu_word_count_filter, 0, "b").setCheckable(true);
        // With filter mode 1 and sort by respond time on, the load-word-count item must end up
        // unchecked and the filter item checked.
        ObjectWriter.updateWordCountMenu(menu);
        assertFalse(menu.findItem(R.id.menu_load_word_count).isChecked());
        assertTrue(menu.findItem(R.id.menu_word_count_filter).isChecked());
    }

    /**
     * A minimal writer with one text column and no serializers, so the tests exercise only
     * ObjectWriter's statement handling.
     */
    static final class BookWriter extends ObjectWriter {
        BookWriter() {
            super(0);
        }

        @Override
        public void writeValue(DbStatement statement, Object value) {
            // SQLite parameters are 1-based; the cast makes a non-String value fail with
            // ClassCastException.
            statement.bindText(1, (String) value);
        }

        @Override
        public String createQuery() {
            return "INSERT INTO books(name) VALUES (?)";
        }

        @Override
        public serial.TypeHandler findFallbackSerializer(serial.TypeDescriptor descriptor, int index) {
            return null;
        }

        @Override
        public serial.TypeHandler findSerializer(serial.TypeDescriptor descriptor, int index) {
            return null;
        }
    }

    @Test
    public void insertsGiveRowIdsAndSkipNulls() {
        // A null path opens a private in-memory database, so each run starts empty.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE books(id INTEGER PRIMARY KEY, name TEXT)");
        DbConnection connection = new DbConnection(db);
        BookWriter writer = new BookWriter();
        // Each non-null value yields its new row id, 1 and then 2; the null yields -1 and writes
        // no row.
        assertEquals(Arrays.asList(1L, -1L, 2L), writer.writeObjectsWithSizes(connection, new Object[]{"a", null, "b"}));
        writer.writeObjects(connection, new Object[]{null, "c"});
        writer.writeObject(connection, "d");
        // Four rows, a, b, c and d: the null in the second batch is skipped as before.
        assertEquals(4, android.database.DatabaseUtils.queryNumEntries(db, "books"));
        assertThrows(ClassCastException.class, () -> writer.writeObject(connection, 5));
    }

    @Test
    public void captureRequestTakesIntentJpegOptionsAndTargets() throws Exception {
        CameraManager manager = context.getSystemService(CameraManager.class);
        // A shadow camera with default characteristics lets openCamera succeed.
        shadowOf(manager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        CameraDevice[] device = new CameraDevice[1];
        manager.openCamera("0", new CameraDevice.StateCallback() {
            @Override
            public void onOpened(CameraDevice camera) {
                device[0] = camera;
            }

            @Override
            public void onDisconnected(CameraDevice camera) {
            }

            @Override
            public void onError(CameraDevice camera, int error) {
            }
        }, new Handler(Looper.getMainLooper()));
        // onOpened is posted to the main looper, so idling delivers the device before it is used.
        shadowOf(Looper.getMainLooper()).idle();
        CaptureSettings settings = new CaptureSettings();
        DeferrableSurface target = new DeferrableSurface();
        settings.surfaces.add(target);
        settings.templateType = CameraDevice.TEMPLATE_RECORD;
        settings.tag = "tag";
        settings.previewStabilizationMode = 1;
        // The quality goes in as an Integer and must come out as the Byte that JPEG_QUALITY holds.
        settings.implementationOptions.options.put(CaptureSettings.OPTION_JPEG_QUALITY, 80);
        // An option whose key carries a CaptureRequest key is copied into the request as given.
        settings.implementationOptions.options.put(new camera.OptionKey("camera2.ae", CaptureRequest.CONTROL_AE_MODE), 0);
        CaptureIntentQuirks quirks = new CaptureIntentQuirks();
        // With this quirk, a record template must report capture intent 1, the preview intent.
        quirks.recordAsPreview = true;
        HashMap<Object, Surface> surfaces = new HashMap<>();
        // The target surface has no entry in the map yet, so building must fail with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> ObjectWriter.buildCaptureRequest(settings, device[0], surfaces, true, quirks));
        surfaces.put(target, new Surface(new SurfaceTexture(0)));
        CaptureRequest request = ObjectWriter.buildCaptureRequest(settings, device[0], surfaces, true, quirks);
        assertEquals(Integer.valueOf(1), request.get(CaptureRequest.CONTROL_CAPTURE_INTENT));
        assertEquals(Byte.valueOf((byte) 80), request.get(CaptureRequest.JPEG_QUALITY));
        // With previewStabilizationMode set to 1, the video stabilisation key must read 0.
        assertEquals(Integer.valueOf(0), request.get(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE));
        assertEquals(Integer.valueOf(0), request.get(CaptureRequest.CONTROL_AE_MODE));
        assertEquals("tag", request.getTag());
    }

    @Test
    public void idealSamplingFindsAnElementOfTheGivenNorm() {
        ModularNumber p = new ModularNumber(103L);
        // The algebra is built over 103.
        TaggedDelegate algebra = new TaggedDelegate(p);
        ExtremalOrder order = new ExtremalOrder();
        order.primeQ = 1;
        order.elementZ = new ModField(AppUtils.newMatrixArray());
        // elementZ and elementT are unit vectors on coordinates 1 and 2.
        order.elementZ.coordinates[1].value = BigInteger.ONE;
        order.elementT = new ModField(AppUtils.newMatrixArray());
        order.elementT.coordinates[2].value = BigInteger.ONE;
        order.order = new PrimeField();
        // O0 = <1, i, (i+j)/2, (1+k)/2>: the basis vectors are the columns, over 2.
        long[][] basis = {{2, 0, 0, 1}, {0, 2, 1, 0}, {0, 0, 1, 0}, {0, 0, 0, 1}};
        for (int r = 0; r < 4; r++) {
            for (int c = 0; c < 4; c++) {
                order.order.rows[r][c].value = BigInteger.valueOf(basis[r][c]);
            }
        }
        // All rows share the denominator 2, which produces the halves in the basis.
        order.order.denominator.value = BigInteger.TWO;
        TaggedHolder o0 = new TaggedHolder(0);
        o0.order = order;
        o0.algebra = algebra;
        SecureRandom rng = new SecureRandom(new byte[]{1});
        ModularNumber norm = new ModularNumber(1000003L);
        ModField found = new ModField(AppUtils.newMatrixArray());
        int ok = 0;
        // Each call draws random values and may return 0, so the test makes up to 20 attempts and
        // stops at the first 1.
        for (int i = 0; i < 20 && ok == 0; i++) {
            ok = ObjectWriter.findQuaternionIdeal(found, norm, false, o0, rng);
        }
        assertEquals(1, ok);
        ModularNumber num = new ModularNumber();
        ModularNumber den = new ModularNumber();
        // The reduced norm of the found element, as numerator over denominator, must equal the
        // requested 1000003.
        TaggedDelegate.reducedNorm(num, den, found, algebra);
        assertEquals(norm.value, num.value.divide(den.value));
        assertEquals(0, ObjectWriter.findQuaternionIdeal(found, new ModularNumber(10L), false, o0, rng));

        ideal.LeftIdeal left = new ideal.LeftIdeal();
        // With the flag true, a left ideal of norm 101 is produced and its norm stored; with the
        // flag false, the same norm is refused.
        assertEquals(1, ObjectWriter.sampleIdealWithNorm(left, new ModularNumber(101L), true, o0, null, rng));
        assertEquals(BigInteger.valueOf(101), left.norm.value);
        assertThrows(IllegalArgumentException.class, () -> ObjectWriter.sampleIdealWithNorm(left, new ModularNumber(101L), false, o0, null, rng));
    }

    @Test
    public void glideRegistrySwapsInTheOkHttpUrlLoader() {
        Glide glide = Glide.get(context);
        // The OkHttp module must put its loader first for GlideUrl, while other model types keep
        // their own loaders.
        Registry registry = ObjectWriter.buildGlideRegistry(glide, Collections.singletonList(new OkHttpGlideModule()), null);
        GlideUrl url = new GlideUrl("http://localhost/a.png");
        assertTrue(registry.getModelLoaders(url).get(0) instanceof OkHttpUrlLoader);
        assertFalse(registry.getModelLoaders("file:///a.png").isEmpty());
    }

    @Test
    public void subtitlesMatchMedia3() {
        Cue a = new Cue.Builder().setText("a").build();
        Cue b = new Cue.Builder().setText("b").build();
        // Events fall at 0, 10 and 20: cue a covers [0, 10), b covers [10, 20), and nothing is
        // shown from 20 on.
        long[] times = {0, 10, 20};
        Subtitle subtitle = new Subtitle() {
            public int getNextEventTimeIndex(long timeUs) {
                for (int i = 0; i < times.length; i++) {
                    // Returns the index of the first event strictly after timeUs, or -1 past the
                    // last event.
                    if (times[i] > timeUs) {
                        return i;
                    }
                }
                return -1;
            }

            public int getEventTimeCount() {
                return times.length;
            }

            public long getEventTime(int index) {
                return times[index];
            }

            public List<Cue> getCues(long timeUs) {
                return timeUs < 0 || timeUs >= 20 ? Collections.emptyList() : Collections.singletonList(timeUs < 10 ? a : b);
            }
        };
        // Output starts at 15 with what follows, then what came before. That gives b from 15 for
        // 5, then a from 0 for 10, then b from 10 for 5, the part cut off at 15.
        SubtitleParser.OutputOptions options = SubtitleParser.OutputOptions.cuesAfterThenRemainingCuesBefore(15);
        List<String> ours = new ArrayList<>();
        List<String> theirs = new ArrayList<>();
        ObjectWriter.emitSamplesInRange(subtitle, options, c -> ours.add(describe((CuesWithTiming) c)));
        LegacySubtitleUtil.toCuesWithTiming(subtitle, options, c -> theirs.add(describe(c)));
        assertEquals(theirs, ours);
        assertEquals(Arrays.asList("b@15+5", "a@0+10", "b@10+5"), ours);
    }

    /**
     * Writes one line per cue set as text@start+duration, so the two lists compare as strings.
     */
    private static String describe(CuesWithTiming c) {
        return c.cues.get(0).text + "@" + c.startTimeUs + "+" + c.durationUs;
    }

    @Test
    public void editorTouchRegionPacksColumnAndRow() {
        CodeEditor editor = new CodeEditor(context);
        // The layout and the two widths fix a 40 px line-number gutter followed by a 2 px divider.
        editor.layout(0, 0, 200, 100);
        editor.lineNumberWidth = 40;
        editor.dividerWidth = 2;
        MotionEvent inNumbers = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 10, 0);
        // A touch at x = 20 lies in the gutter and gives 1 in the upper 32 bits and 0 in the
        // lower.
        assertEquals((1L << 32), ObjectWriter.getTouchRegion(editor, inNumbers, -1));
        MotionEvent inText = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 80, 0);
        // A touch at (100, 80) lies in the text area and gives 5 in the upper half and 1 in the
        // lower.
        assertEquals((5L << 32) | 1, ObjectWriter.getTouchRegion(editor, inText, -1));
    }

    @Test
    public void shapeTransformMatchesGraphicsShapes() {
        RoundedPolygon square = RoundedPolygonKt.RoundedPolygon(4, 10f, 5f, 5f);
        Matrix matrix = new Matrix();
        matrix.setTranslate(3f, 7f);
        RoundedPolygon expected = Shapes_androidKt.transformed(square, matrix);
        // The same cubics, wrapped in one Feature with centre (5, 5); after a translation by (3,
        // 7), the centre and control points must match graphics-shapes.
        Polygon moved = ObjectWriter.transformPath(new Polygon(Collections.singletonList(new Feature(square.getCubics())), 5f, 5f), matrix);
        assertEquals(expected.getCenterX(), moved.centerX, 1e-4);
        assertEquals(expected.getCenterY(), moved.centerY, 1e-4);
        List<Cubic> cubics = moved.features.get(0).cubics;
        for (int i = 0; i < cubics.size(); i++) {
            assertEquals(expected.getCubics().get(i).getControl0X(), cubics.get(i).getControl0X(), 1e-4);
            assertEquals(expected.getCubics().get(i).getAnchor1Y(), cubics.get(i).getAnchor1Y(), 1e-4);
        }
    }

    @Test
    public void libraryHelpersMatchTheirLibraries() throws Exception {
        // 200 fits an unsigned byte and casts to (byte) 200 = -56; -1 is out of range and throws.
        assertEquals(UnsignedBytes.checkedCast(200), ObjectWriter.toByteChecked(200));
        assertThrows(IllegalArgumentException.class, () -> ObjectWriter.toByteChecked(-1));
        // The last element of each progression: 0..17 step 5 gives 15, 3..20 step 4 gives 19, 20
        // down to 3 step -4 gives 4, and -7..9 step 3 gives 8.
        for (int[] c : new int[][]{{0, 17, 5}, {3, 20, 4}, {20, 3, -4}, {-7, 9, 3}}) {
            assertEquals(ProgressionUtilKt.getProgressionLastElement(c[0], c[1], c[2]), ObjectWriter.roundDownToStep(c[0], c[1], c[2]));
        }
        // Null sorts before any value.
        assertEquals(-1, ObjectWriter.compareNullable(null, 1));
        assertEquals(kotlin.comparisons.ComparisonsKt.compareValues(3, 2), ObjectWriter.compareNullable(3, 2));
        // Only chars 1 up to 2 of aéb are encoded, which gives the two UTF-8 bytes of é.
        assertEquals("é", new String(ObjectWriter.encodeToBytes(java.nio.charset.StandardCharsets.UTF_8.newEncoder(), new StringBuilder("aéb"), 1, 2), "UTF-8"));
        // An accumulator with nothing added is replaced by the shared EMPTY instance, while a
        // filled one is returned itself.
        assertSame(builders.SetAccumulator.EMPTY, ObjectWriter.orEmptyIfInvalid(new builders.SetAccumulator(new builders.MapAccumulator())));
        builders.SetAccumulator set = new builders.SetAccumulator(new builders.MapAccumulator());
        set.add("x");
        assertSame(set, ObjectWriter.orEmptyIfInvalid(set));
        kotlin.coroutines.ContinuationInterceptor main = (kotlin.coroutines.ContinuationInterceptor) kotlinx.coroutines.Dispatchers.getUnconfined();
        // The unconfined dispatcher is its own interceptor element, so lookup returns it and
        // removal must match minusKey.
        assertSame(main, ObjectWriter.getElement(main, kotlin.coroutines.ContinuationInterceptor.Key));
        assertSame(main.minusKey(kotlin.coroutines.ContinuationInterceptor.Key), ObjectWriter.minusElement(main, kotlin.coroutines.ContinuationInterceptor.Key));
        android.text.SpannableStringBuilder text = new android.text.SpannableStringBuilder("abc");
        // Setting a style span over 0..2 twice must leave a single span.
        ObjectWriter.setUniqueSpan(text, new android.text.style.StyleSpan(1), 0, 2);
        ObjectWriter.setUniqueSpan(text, new android.text.style.StyleSpan(1), 0, 2);
        assertEquals(1, text.getSpans(0, 3, android.text.style.StyleSpan.class).length);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // All 10000 bytes must arrive in the output.
        ObjectWriter.copyStream(new java.io.ByteArrayInputStream(new byte[10000]), out);
        assertEquals(10000, out.size());
        // A supplier that returns null gives null rather than an address.
        assertNull(ObjectWriter.toInetSocketAddress(() -> null));
    }
}
