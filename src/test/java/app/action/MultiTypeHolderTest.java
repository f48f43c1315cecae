/*
 * Robolectric tests for MultiTypeHolder, whose constructor overloads decide which role it plays.
 * The roles covered are a settings search box, a Glide drawable encoder, a saved-state registry
 * wrapper, video and analytics event holders, a pipe-backed socket, a WebSocket upgrade handler, a
 * JsonPath predicate, a jsoup traversal, an action-mode callback, an elliptic-curve
 * precomputation, a YAML schema, several small library holders and KEM decapsulation. Each test
 * builds one holder and checks its observable effect, comparing against the library's own
 * implementation wherever one exists. The public first and second fields expose what a constructor
 * stored.
 */
package app.action;

import java.security.SecureRandom;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.SecretWithEncapsulation;
import org.bouncycastle.pqc.crypto.bike.BIKEKEMGenerator;
import org.bouncycastle.pqc.crypto.bike.BIKEKeyGenerationParameters;
import org.bouncycastle.pqc.crypto.bike.BIKEKeyPairGenerator;
import org.bouncycastle.pqc.crypto.bike.BIKEParameters;
import org.bouncycastle.pqc.crypto.bike.BIKEPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMExtractor;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMGenerator;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMKeyGenerationParameters;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMKeyPairGenerator;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMParameters;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMPrivateKeyParameters;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.SearchView;
import androidx.media3.common.FlagSet;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;
import androidx.savedstate.SavedStateRegistry;
import org.robolectric.RuntimeEnvironment;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import com.bumptech.glide.load.resource.drawable.DrawableResource;
import com.jayway.jsonpath.Configuration;
import com.jayway.jsonpath.Option;
import com.jayway.jsonpath.internal.path.EvaluationContextImpl;
import com.jayway.jsonpath.internal.path.PathCompiler;
import com.legado.app.release.R;

import io.legado.app.ui.config.ConfigActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.internal.ws.WebSocketExtensions;
import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Pipe;

import org.bouncycastle.asn1.x9.ECNamedCurveTable;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.math.ec.ECLookupTable;
import org.bouncycastle.math.ec.FixedPointPreCompInfo;
import org.bouncycastle.math.ec.FixedPointUtil;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.snakeyaml.engine.v2.nodes.Tag;
import org.snakeyaml.engine.v2.resolver.JsonScalarResolver;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeHolderTest {

    /**
     * Builds the preference tree in code: one "Reading" category holding three entries, two of
     * which contain "font", so the search has both hits and misses.
     */
    public static class Settings extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle state, String rootKey) {
            PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
            setPreferenceScreen(screen);
            PreferenceCategory reading = new PreferenceCategory(requireContext());
            reading.setTitle("Reading");
            screen.addPreference(reading);
            for (String title : new String[]{"Font size", "Screen timeout", "Font weight"}) {
                Preference preference = new Preference(requireContext());
                preference.setTitle(title);
                reading.addPreference(preference);
            }
        }
    }

    @Test
    public void configSearchListsMatchesOrToastsNone() {
        ConfigActivity activity = Robolectric.buildActivity(ConfigActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its preferences exist before the first
        // search runs.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.configFrameLayout, new Settings()).commitNow();
        SearchView searchView = new SearchView(activity);
        MultiTypeHolder holder = new MultiTypeHolder(activity, 0, searchView);

        // Typing is not consumed, while submitting is. "  zzz " matches nothing and shows the
        // toast instead of a dialog.
        assertFalse(holder.onQueryTextChange("font"));
        assertTrue(holder.onQueryTextSubmit("  zzz "));
        assertEquals("No matching settings", ShadowToast.getTextOfLatestToast());

        // " FONT " matches after trimming and ignoring case. The two hits are listed as "category
        // > title", with "Font weight" second.
        assertTrue(holder.onQueryTextSubmit(" FONT "));
        AlertDialog dialog = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(2, dialog.getListView().getAdapter().getCount());
        assertEquals("Reading > Font weight", dialog.getListView().getAdapter().getItem(1));
        searchView.setQuery("font", false);
        // Picking a hit dismisses the dialog, but only after the main looper runs the posted work.
        shadowOf(dialog).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void glideEncoderWritesTheDrawablesBitmap() throws Exception {
        // A 3 by 2 bitmap has distinct width and height, so the decoded PNG shows that the
        // dimensions came through the file unswapped.
        Bitmap bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        BitmapDrawable drawable = new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), bitmap);
        MultiTypeHolder holder = new MultiTypeHolder(new LruBitmapPool(1), 2, new BitmapEncoder(new LruArrayPool()));
        File file = File.createTempFile("encoded", ".png");
        // DrawableResource is abstract; the anonymous subclass fills in its remaining methods with
        // fixed stubs.
        DrawableResource<BitmapDrawable> resource = new DrawableResource<BitmapDrawable>(drawable) {
            public Class<BitmapDrawable> getResourceClass() { return BitmapDrawable.class; }
            public int getSize() { return 0; }
            public void recycle() { }
        };

        // The encoder reports the TRANSFORMED strategy and writes the drawable's bitmap to the
        // file as an image that BitmapFactory can decode.
        assertEquals(EncodeStrategy.TRANSFORMED, holder.getEncodeStrategy(new Options()));
        assertTrue(holder.encode(resource, file, new Options()));
        Bitmap decoded = BitmapFactory.decodeFile(file.getPath());
        assertEquals(3, decoded.getWidth());
        assertEquals(2, decoded.getHeight());
    }

    @Test
    public void savedStateProvidersRestoredStateAndRecreation() {
        // The test sets the registry's public fields directly instead of going through a real save
        // and restore.
        f7.b_2 registry = new f7.b_2();
        MultiTypeHolder holder = new MultiTypeHolder(registry);
        SavedStateRegistry.SavedStateProvider provider = Bundle::new;

        // Consuming before any restore throws IllegalStateException, and registering the same key
        // twice throws IllegalArgumentException. The registered provider is then found again under
        // the handles-provider key.
        assertThrows(IllegalStateException.class, () -> holder.consumeRestoredStateForKey("a"));
        holder.registerSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", provider);
        assertThrows(IllegalArgumentException.class,
                () -> holder.registerSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", provider));
        assertSame(provider, holder.findSavedStateHandlesProvider());

        // With a restored bundle holding only "a" and registry.g set to true, the first consume
        // returns the inner bundle. It also nulls registry.f once it is empty, so a second consume
        // returns null.
        Bundle inner = new Bundle();
        registry.f = new Bundle();
        registry.f.putBundle("a", inner);
        registry.g = true;
        assertSame(inner, holder.consumeRestoredStateForKey("a"));
        assertNull(registry.f);
        assertNull(holder.consumeRestoredStateForKey("a"));

        // A successful call records the class name "k3.k_2" under "classes_to_restore" in the
        // saved state of the holder's second. Once registry.h is false, the same call throws
        // IllegalStateException.
        holder.scheduleRecreation();
        assertEquals(List.of("k3.k_2"), ((e7.a_2) holder.second).saveState().getStringArrayList("classes_to_restore"));
        registry.h = false;
        assertThrows(IllegalStateException.class, holder::scheduleRecreation);
    }

    @Test
    public void rendererEventsArePostedToTheListener() {
        List<Object> heard = new ArrayList<>();
        VideoRendererEventListener listener = new VideoRendererEventListener() {
            public void onVideoDisabled(DecoderCounters counters) { heard.add(counters); }
            public void onVideoSizeChanged(VideoSize size) { heard.add(size); }
        };
        MultiTypeHolder holder = new MultiTypeHolder(new Handler(Looper.getMainLooper()), listener);
        DecoderCounters counters = new DecoderCounters();
        // Both events are posted to the main-thread handler rather than delivered at once, so
        // nothing is heard until the looper idles, and they then arrive in posting order.
        holder.post(counters);
        holder.postUpdate(VideoSize.UNKNOWN);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(counters, VideoSize.UNKNOWN), heard);

        // With a null listener, post must simply not throw.
        MultiTypeHolder silent = new MultiTypeHolder(new Handler(Looper.getMainLooper()), null);
        assertNull(silent.first);
        silent.post(counters);
    }

    @Test
    public void analyticsEventsKeepTheSelectedEventTimes() {
        // Flags 3 and 7 are selected. The constructor needs a non-null EventTime for every
        // selected flag, so a null for 3 gives a NullPointerException.
        FlagSet flags = new FlagSet.Builder().addAll(3, 7).build();
        SparseArray<AnalyticsListener.EventTime> times = new SparseArray<>();
        times.put(3, null);
        assertThrows(NullPointerException.class, () -> new MultiTypeHolder(flags, times));
        // An EventTime with empty timelines and zero times is enough here; it only has to be
        // non-null.
        AnalyticsListener.EventTime time = new AnalyticsListener.EventTime(0, androidx.media3.common.Timeline.EMPTY, 0, null, 0, androidx.media3.common.Timeline.EMPTY, 0, null, 0, 0);
        times.put(3, time);
        times.put(7, time);
        MultiTypeHolder events = new MultiTypeHolder(flags, times);
        // isSelected follows the flag set (7 yes, 4 no), and second keeps the two supplied event
        // times.
        assertTrue(events.isSelected(7));
        assertFalse(events.isSelected(4));
        assertEquals(2, ((SparseArray) events.second).size());
    }

    /**
     * Builds the 101 upgrade response the WebSocket handler consumes. Its socket is a pipe-backed
     * holder that writes into fromClient and reads from toClient. The URL carries user info so the
     * name check can see it removed.
     */
    private static Response upgrade(String extensions, Pipe toClient, Pipe fromClient) {
        MultiTypeHolder socket = new MultiTypeHolder(fromClient, 0, toClient);
        return new Response.Builder().request(new Request.Builder().url("https://user:pw@example.com/ws").build())
                .protocol(Protocol.HTTP_1_1).code(101).message("Switching Protocols")
                .headers(Headers.of("Sec-WebSocket-Extensions", extensions)).socket(socket).build();
    }

    @Test
    public void webSocketConnectParsesExtensionsOpensAndReads() throws Exception {
        // Window bits of "15", quoted, are still within the accepted range, and
        // client_no_context_takeover is accepted as well.
        String header = "permessage-deflate; server_max_window_bits=\"15\"; client_no_context_takeover";
        Pipe toClient = new Pipe(1024), fromClient = new Pipe(1024);
        List<String> events = new ArrayList<>();
        WebSocketListener listener = new WebSocketListener() {
            public void onOpen(WebSocket ws, Response response) { events.add("open"); }
            public void onMessage(WebSocket ws, String text) { events.add(text); }
            public void onClosed(WebSocket ws, int code, String reason) { events.add("closed " + code); }
        };
        Request request = new Request.Builder().url("https://user:pw@example.com/ws").build();
        ey.i_2 webSocket = new ey.i_2(request, listener);
        try (BufferedSink sink = Okio.buffer(toClient.sink())) {
            // The bytes are queued before the response is handled: a text frame with "hi" and then
            // a close frame carrying 0x03E8, which is 1000, matching the events asserted below.
            // Closing the sink flushes them into the pipe.
            sink.write(new byte[]{(byte) 0x81, 2, 'h', 'i', (byte) 0x88, 2, 0x03, (byte) 0xE8});
        }
        new MultiTypeHolder(webSocket, 0, request).onResponse(null, upgrade(header, toClient, fromClient));

        // The stored extensions equal the library's parse of the header, no failure close code is
        // set, and the thread name ends with the URL stripped of user info and path.
        assertEquals(WebSocketExtensions.Companion.parse(Headers.of("Sec-WebSocket-Extensions", header)), webSocket.e);
        assertNull(webSocket.closeCode);
        assertTrue(webSocket.name, webSocket.name.endsWith(" WebSocket https://example.com/..."));
        assertEquals(Arrays.asList("open", "hi", "closed 1000"), events);
    }

    @Test
    public void webSocketClosesOnUnexpectedExtensions() throws Exception {
        // The three headers are rejected: server window bits of 16 are above 15, a
        // client_max_window_bits entry is present, and the extension is unknown. Each one must
        // close with 1010 and drop the queued message, yet still record the parsed extensions.
        for (String header : new String[]{"permessage-deflate; server_max_window_bits=16", "permessage-deflate; client_max_window_bits=9", "x-custom"}) {
            Request request = new Request.Builder().url("https://example.com/ws").build();
            ey.i_2 webSocket = new ey.i_2(request, new WebSocketListener() { });
            webSocket.q.add("queued");
            Pipe toClient = new Pipe(64);
            // Closing the sink first means the reader sees end of stream at once instead of
            // blocking.
            toClient.sink().close();
            new MultiTypeHolder(webSocket, 0, request).onResponse(null, upgrade(header, toClient, new Pipe(64)));
            assertEquals(header, Integer.valueOf(1010), webSocket.closeCode);
            assertTrue(webSocket.q.isEmpty());
            assertEquals(WebSocketExtensions.Companion.parse(Headers.of("Sec-WebSocket-Extensions", header)), webSocket.e);
        }
    }

    @Test
    public void pipeSocketWritesFirstAndReadsSecond() throws Exception {
        Pipe out = new Pipe(64), in = new Pipe(64);
        // The first pipe receives what is written to getSink, and the last pipe feeds getSource.
        // After cancel, reads fail with IOException.
        MultiTypeHolder socket = new MultiTypeHolder(out, 0, in);
        Buffer buffer = new Buffer().writeUtf8("x");
        socket.getSink().write(buffer, 1);
        assertEquals(1, out.source().read(new Buffer(), 8));
        socket.cancel();
        assertThrows(java.io.IOException.class, () -> socket.getSource().read(new Buffer(), 1));
    }

    @Test
    public void jsonPathScanPredicate() {
        Configuration plain = Configuration.defaultConfiguration();
        Object root = new HashMap<>();
        // The scan context for "$..a" has an empty root. Each predicate takes a list of keys and
        // two booleans that change how missing keys are judged.
        EvaluationContextImpl context = new EvaluationContextImpl(PathCompiler.compile("$..a"), root, plain, false);
        Map<String, Object> model = new HashMap<>(Map.of("a", 1, "b", 2));

        // A list is not a map, so it fails. A map passes when every key is present and fails when
        // "c" is missing. With the first boolean false, the missing "c" is accepted.
        assertFalse(new MultiTypeHolder(context, 0, new gi.l(List.of("a"), true, false)).c(List.of(1)));
        assertTrue(new MultiTypeHolder(context, 0, new gi.l(List.of("a", "b"), true, false)).c(model));
        assertFalse(new MultiTypeHolder(context, 0, new gi.l(List.of("a", "c"), true, false)).c(model));
        assertTrue(new MultiTypeHolder(context, 0, new gi.l(List.of("c"), false, false)).c(model));
        // Under DEFAULT_PATH_LEAF_TO_NULL the missing "c" passes only when the second boolean is
        // true.
        Configuration leafToNull = plain.addOptions(Option.DEFAULT_PATH_LEAF_TO_NULL);
        EvaluationContextImpl nullLeaves = new EvaluationContextImpl(PathCompiler.compile("$..c"), root, leafToNull, false);
        assertTrue(new MultiTypeHolder(nullLeaves, 0, new gi.l(List.of("c"), true, true)).c(model));
        assertFalse(new MultiTypeHolder(nullLeaves, 0, new gi.l(List.of("c"), true, false)).c(model));
    }

    @Test
    public void xpathTextNodesBecomeNumberedElements() {
        // Each text node becomes an element numbered among its same-tag siblings. "a" and "d"
        // share the div and get 1 and 2, while "c" is alone in the b and gets 1. The third result
        // keeps the div as its parent.
        Element body = Jsoup.parse("<div>a<b>c</b>d</div>").body();
        Elements found = new Elements();
        new MultiTypeHolder(new HashMap<String, Integer>(), 0, found).traverse(body);

        assertEquals(Arrays.asList("a", "c", "d"), found.eachText());
        assertEquals(Arrays.asList("1", "1", "2"), found.eachAttr("EL_SAME_TAG_INDEX"));
        assertEquals("div", found.get(2).parent().tagName());
    }

    @Test
    public void actionModeCallbacksReachTheFrameworkCallback() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        List<Object> calls = new ArrayList<>();
        android.view.ActionMode.Callback callback = new android.view.ActionMode.Callback() {
            public boolean onCreateActionMode(android.view.ActionMode mode, Menu menu) { return true; }
            public boolean onPrepareActionMode(android.view.ActionMode mode, Menu menu) { calls.add(menu); return true; }
            public boolean onActionItemClicked(android.view.ActionMode mode, MenuItem item) { return false; }
            public void onDestroyActionMode(android.view.ActionMode mode) { calls.add(mode); }
        };
        k.c0_2 delegate = new k.c0_2();
        delegate.u3 = new View(context);
        MultiTypeHolder holder = new MultiTypeHolder(new c3_2(context, callback), 0, delegate);
        ActionMode mode = new androidx.appcompat.view.StandaloneActionMode(context, new androidx.appcompat.widget.ActionBarContextView(context), null, false);
        MenuBuilder menu = new MenuBuilder(context);

        // Preparing twice hands the framework callback the same Menu object both times, so the
        // wrapper is cached rather than rebuilt.
        assertTrue(holder.prepareActionMode(mode, menu));
        assertTrue(holder.prepareActionMode(mode, menu));
        assertSame(calls.get(0), calls.get(1));
        // Finishing passes a SupportActionModeWrapper to onDestroyActionMode. Afterwards the test
        // expects o3 to be null and exactly one back-callback update.
        delegate.o3 = mode;
        holder.finishActionMode(mode);
        assertTrue(calls.get(2) instanceof androidx.appcompat.view.SupportActionModeWrapper);
        assertNull(delegate.o3);
        assertEquals(1, delegate.backCallbackUpdates);
    }

    @Test
    public void fixedPointPrecomputeMatchesBouncyCastle() {
        X9ECParameters p256 = ECNamedCurveTable.getByName("secp256r1");
        // A null argument makes it compute the table from scratch. Offsets are normalized before
        // comparing because equal points can have different projective coordinates.
        FixedPointPreCompInfo ours = (FixedPointPreCompInfo) new MultiTypeHolder(p256.getCurve(), 0, p256.getG()).precompute(null);
        FixedPointPreCompInfo theirs = FixedPointUtil.precompute(p256.getG());

        assertEquals(theirs.getWidth(), ours.getWidth());
        assertEquals(theirs.getOffset().normalize(), ours.getOffset().normalize());
        ECLookupTable a = ours.getLookupTable(), b = theirs.getLookupTable();
        assertEquals(b.getSize(), a.getSize());
        for (int i = 0; i < a.getSize(); i++) assertEquals(b.lookup(i), a.lookup(i));
        MultiTypeHolder again = new MultiTypeHolder(p256.getCurve(), 0, p256.getG());
        // When the existing info is passed back in, the same object is returned rather than a new
        // table.
        assertSame(ours, again.precompute(ours));
    }

    @Test
    public void yamlJsonSchemaResolvesScalars() {
        // Built from 12, the holder exposes a JsonScalarResolver in second and a seven-entry map
        // in first.
        MultiTypeHolder schema = new MultiTypeHolder(12);
        JsonScalarResolver resolver = (JsonScalarResolver) schema.second;
        assertEquals(Tag.BOOL, resolver.resolve("true", true));
        assertEquals(Tag.INT, resolver.resolve("-12", true));
        assertEquals(Tag.FLOAT, resolver.resolve("1.5e3", true));
        assertEquals(Tag.NULL, resolver.resolve("null", true));
        assertEquals(Tag.ENV_TAG, resolver.resolve("${HOME}", true));
        // Under JSON rules only true and false are booleans, so "yes" stays a string, while
        // "${HOME}" resolves to the environment tag.
        assertEquals(Tag.STR, resolver.resolve("yes", true));
        assertEquals(7, ((Map) schema.first).size());
    }

    @Test
    public void smallLibraryHoldersAndTheirChecks() throws Exception {
        // A non-empty second array is rejected, while two empty arrays are accepted.
        assertThrows(Exception.class, () -> new MultiTypeHolder(new SparseIntArray(), new SparseIntArray() {{ put(1, 2); }}));
        new MultiTypeHolder(new SparseIntArray(), new SparseIntArray());

        // Stopping with an empty set starts nothing. Once the set has an element, stopping records
        // a single start at 0.
        MultiTypeHolder realtime = new MultiTypeHolder(null, null, null, null, null, "host", null, null);
        hg.m_2 client = (hg.m_2) realtime.second;
        realtime.stopQueue();
        assertTrue(client.starts.isEmpty());
        ((LinkedHashSet) realtime.first).add(new Object());
        realtime.stopQueue();
        assertEquals(List.of(0L), client.starts);

        i1.e_2 variable = new i1.e_2();
        variable.Y[0] = 2f;
        // With nothing in first, toString prints empty brackets followed by null. Once a variable
        // is set, its nine values are listed, with the 2.0 placed first.
        MultiTypeHolder row = new MultiTypeHolder((androidx.constraintlayout.core.PriorityGoalRow) null);
        assertEquals("[ ] null", row.toString());
        row.first = variable;
        assertTrue(row.toString().startsWith("[ 2.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 ] ["));

        lw.t_2 timing = new lw.t_2();
        int[] runs = {0};
        // resetIntervals sets the three values to 40, 100 and 16 and runs the given task exactly
        // once.
        new MultiTypeHolder(new a5.o_2() { public void run() { runs[0]++; } }, 0, timing).resetIntervals();
        assertArrayEquals(new long[]{40, 100, 16, 1}, new long[]{timing.r, timing.s, timing.t, runs[0]});

        // A null argument fails at construction with a NullPointerException.
        assertThrows(NullPointerException.class, () -> new MultiTypeHolder((v00.n1_2) null));
    }

    @Test
    public void decapsulationGivesBouncyCastleSecrets() {
        SecureRandom random = new SecureRandom();
        BIKEKeyPairGenerator bike = new BIKEKeyPairGenerator();
        bike.init(new BIKEKeyGenerationParameters(random, BIKEParameters.bike128));
        AsymmetricCipherKeyPair bikeKeys = bike.generateKeyPair();
        SecretWithEncapsulation bikeSecret = new BIKEKEMGenerator(random).generateEncapsulated(bikeKeys.getPublic());
        MultiTypeHolder bikeHolder = new MultiTypeHolder(new c40.f_2((BIKEPrivateKeyParameters) bikeKeys.getPrivate()));
        // The BIKE holder recovers the generator's secret and rejects a 5-byte encapsulation,
        // whose length is wrong, with IllegalArgumentException.
        assertArrayEquals(bikeSecret.getSecret(), bikeHolder.decapsulate(bikeSecret.getEncapsulation()));
        assertThrows(IllegalArgumentException.class, () -> bikeHolder.decapsulate(new byte[5]));

        MLKEMKeyPairGenerator mlkem = new MLKEMKeyPairGenerator();
        mlkem.init(new MLKEMKeyGenerationParameters(random, MLKEMParameters.ml_kem_768));
        AsymmetricCipherKeyPair mlkemKeys = mlkem.generateKeyPair();
        SecretWithEncapsulation mlkemSecret = new MLKEMGenerator(random).generateEncapsulated(mlkemKeys.getPublic());
        MultiTypeHolder mlkemHolder = new MultiTypeHolder(new v00.n1_2((MLKEMPrivateKeyParameters) mlkemKeys.getPrivate()));
        byte[] encapsulation = mlkemSecret.getEncapsulation();
        assertArrayEquals(mlkemSecret.getSecret(), mlkemHolder.decapsulate(encapsulation));
        // Flipping one bit must not raise an error. ML-KEM decapsulation then yields the same
        // value the library's extractor gives for the altered ciphertext.
        encapsulation[0] ^= 1;
        assertArrayEquals(new MLKEMExtractor((MLKEMPrivateKeyParameters) mlkemKeys.getPrivate()).extractSecret(encapsulation),
                mlkemHolder.decapsulate(encapsulation));
    }
}
