/*
 * Tests of TaggedDelegate, which each test builds around a different target: a modular algebra, an
 * RTSP session, a popup menu, a parser state, a trie, a view pager, an EC domain and others. Each
 * test then drives the delegate through that target's callbacks and checks the effect on the
 * target. A few tests cover the main screen's bottom bar, the discovery list and the shelf search
 * box instead. Robolectric supplies the Android classes, and the main looper is idled wherever
 * posted work must run before a check.
 */
package app.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.exoplayer.rtsp.RtspMediaSource.RtspUdpUnsupportedTransportException;
import androidx.media3.exoplayer.upstream.Loader;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.legado.app.release.R;

import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.ec.CustomNamedCurves;
import org.bouncycastle.crypto.modes.kgcm.Tables4kKGCMMultiplier_128;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.math.BigInteger;
import java.net.BindException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.action.PagerHolder;
import app.counter.Counter;
import app.discovery.DiscoveryFragment;
import app.dispatch.DispatchContext;
import app.finder.Finder;
import app.handlers.HandlerSet;
import app.input.TextInput;
import app.lexer.TokenHandler;
import app.loader.PatternMatch;
import app.options.ParseOptions;
import app.parse.ParseState;
import app.patterns.SourceList;
import app.replace.ReplacementPart;
import app.request.RequestBuilder;
import app.result.MatchOutcome;
import app.rtsp.RtspSession;
import app.rtsp.TrackLoadable;
import app.token.TokenSpan;
import app.trie.TrieNode;
import app.widget.ChapterSourceList;
import app.widget.PopupPresenter;
import io.ktor.http.UnsafeHeaderException;
import io.legado.app.ui.main.MainActivity;
import modular.ModField;
import numeric.ModularNumber;
import primes.PrimeField;

@RunWith(RobolectricTestRunner.class)
public class TaggedDelegateTest {
    /**
     * Builds an element with four coordinates over one shared denominator; at least four
     * coordinates must be passed, or the loop runs past the array.
     */
    private static ModField element(long denominator, long... coordinates) {
        ModularNumber[] values = new ModularNumber[4];
        for (int i = 0; i < 4; i++) {
            values[i] = new ModularNumber(coordinates[i]);
        }
        ModField element = new ModField(values);
        element.denominator.value = BigInteger.valueOf(denominator);
        return element;
    }

    /**
     * Flattens an element to five longs, the four coordinates followed by the denominator, so
     * results compare with assertArrayEquals; longValueExact throws if a value falls outside the
     * long range.
     */
    private static long[] values(ModField element) {
        long[] values = new long[5];
        for (int i = 0; i < 4; i++) {
            values[i] = element.coordinates[i].value.longValueExact();
        }
        values[4] = element.denominator.value.longValueExact();
        return values;
    }

    @Test
    public void bottomBarMovesThePagerAndCollapsesDiscoveryOnADoubleReselect() {
        // Three sources with two explore entries each give the discovery page items to expand.
        for (String name : new String[] {"a", "b", "c"}) {
            io.legado.app.data.entities.BookSource source = new io.legado.app.data.entities.BookSource();
            source.bookSourceUrl = "https://" + name;
            source.bookSourceName = name;
            source.exploreUrl = "Top::/top\nNew::/new";
            database.AppDatabaseProvider.get().bookSourceDao().insert(source);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView bar = activity.getBinding().bottomNavigationView;
        MenuBuilder menu = (MenuBuilder) bar.getMenu();
        // The bottom bar drives the pager: rss moves it to page 2 and discovery to page 1.
        menu.performItemAction(menu.findItem(R.id.menu_rss), 0);
        assertEquals(2, activity.getBinding().viewPager.getCurrentItem());
        assertEquals(R.id.menu_rss, bar.getSelectedItemId());
        menu.performItemAction(menu.findItem(R.id.menu_discovery), 0);
        assertEquals(1, activity.getBinding().viewPager.getCurrentItem());
        DiscoveryFragment discovery = (DiscoveryFragment) activity.fragmentMap.get(1);
        // Idling lets the discovery list lay out, so the view holder at position 2 exists.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        android.widget.TextView item = (android.widget.TextView) discovery.getBinding().list.findViewHolderForAdapterPosition(2).itemView;
        item.performClick();
        // Clicking the third source expands it, and its row then lists the names before "::" in
        // its exploreUrl, indented under the source name.
        assertEquals(2, discovery.getAdapter().expandedPosition);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("c\n  Top\n  New", ((android.widget.TextView) discovery.getBinding().list.findViewHolderForAdapterPosition(2).itemView).getText().toString());
        // The first reselect of discovery keeps the expansion, and the second one collapses it to
        // -1.
        menu.performItemAction(menu.findItem(R.id.menu_discovery), 0);
        assertEquals(2, discovery.getAdapter().expandedPosition);
        menu.performItemAction(menu.findItem(R.id.menu_discovery), 0);
        assertEquals(-1, discovery.getAdapter().expandedPosition);
    }

    @Test
    public void quaternionArithmeticInTheAlgebraOfPrimeThree() {
        TaggedDelegate algebra = new TaggedDelegate(BigInteger.valueOf(3));
        ModField result = element(1, 0, 0, 0, 0);
        // In the algebra for 3, i·j gives k: (0,1,0,0)·(0,0,1,0) over denominator 1 yields
        // (0,0,0,1)/1.
        TaggedDelegate.multiply(result, element(1, 0, 1, 0, 0), element(1, 0, 0, 1, 0), algebra);
        assertArrayEquals(new long[] {0, 0, 0, 1, 1}, values(result));
        // Here j·j gives −3: (j/2)·(j/3) has −3 in the first coordinate over the denominator 2·3 =
        // 6, and the result is left unreduced.
        TaggedDelegate.multiply(result, element(2, 0, 0, 1, 0), element(3, 0, 0, 1, 0), algebra);
        assertArrayEquals(new long[] {-3, 0, 0, 0, 6}, values(result));
        ModularNumber numerator = new ModularNumber();
        ModularNumber denominator = new ModularNumber();
        // a² + b² + 3(c² + d²) = 1 + 4 + 3·(9 + 16) = 80, over 2² = 4: 20 / 1
        TaggedDelegate.reducedNorm(numerator, denominator, element(2, 1, 2, 3, 4), algebra);
        assertEquals(20, numerator.value.intValue());
        assertEquals(1, denominator.value.intValue());
        // 1/4 + 1/6 = (6 + 4)/24 = 10/24, which is reduced to 5/12 in the first coordinate.
        TaggedDelegate.add(result, element(4, 1, 0, 0, 0), element(6, 1, 0, 0, 0));
        assertArrayEquals(new long[] {5, 0, 0, 0, 12}, values(result));
        ModField normalized = element(-4, 2, 4, 0, 6);
        // (2,4,0,6)/−4 is divided by the gcd 2 to get (1,2,0,3)/−2, and then the sign moves so
        // that the denominator is positive: (−1,−2,0,−3)/2.
        TaggedDelegate.normalize(normalized);
        assertArrayEquals(new long[] {-1, -2, 0, -3, 2}, values(normalized));
        // isZero returns the int 1 for all-zero coordinates, whatever the denominator is.
        assertEquals(1, TaggedDelegate.isZero(element(5, 0, 0, 0, 0)));
    }

    @Test
    public void primitiveCoordinatesInALatticeBasis() {
        PrimeField basis = new PrimeField();
        // Setting row 0, column 1 to one turns the identity basis into the columns e0, e0 + e1, e2
        // and e3.
        basis.rows[0][1].value = BigInteger.ONE;
        ModularNumber[] coordinates = app.util.AppUtils.newMatrixArray();
        ModularNumber content = new ModularNumber();
        // basis columns e0, e0 + e1, e2, e3: (6, 4, 2, 8) = 2·e0 + 4·(e0 + e1) + 2·e2 + 8·e3
        TaggedDelegate.primitiveCoordinates(coordinates, content, element(1, 6, 4, 2, 8), basis);
        // The coordinates (2,4,2,8) share the content 2, which leaves the primitive vector
        // (1,2,1,4).
        assertEquals(2, content.value.intValue());
        assertEquals(Arrays.asList(1L, 2L, 1L, 4L), Arrays.asList(coordinates[0].value.longValue(),
                coordinates[1].value.longValue(), coordinates[2].value.longValue(), coordinates[3].value.longValue()));
        // (1,0,0,0)/2 has the coordinate 1/2 in this basis, and the test expects that to throw
        // ArithmeticException.
        assertThrows(ArithmeticException.class,
                () -> TaggedDelegate.primitiveCoordinates(coordinates, content, element(2, 1, 0, 0, 0), basis));
    }

    @Test
    public void searchBoxSearchesTheShelfAsTheQueryChanges() {
        // Writes two books straight into the books table, so the search has rows to find.
        database.AppDatabaseProvider.get().getOpenHelper().getWritableDatabase().execSQL(
                "insert into books (bookUrl, name, author, `group`) values ('a', 'Tea Time', 'Ann', 0), ('b', 'Coffee', 'Bob', 0)");
        androidx.appcompat.app.AppCompatActivity activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        search.SearchFragment fragment = new search.SearchFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        androidx.appcompat.widget.SearchView box = (androidx.appcompat.widget.SearchView) fragment.searchView.getValue();
        // The results view is the second child of the fragment's root.
        android.widget.TextView results = (android.widget.TextView) ((android.view.ViewGroup) fragment.requireView()).getChildAt(1);
        box.setQuery("tea", false);
        assertEquals("Tea Time", results.getText().toString());
        // "bo" finds Coffee through its author Bob, so authors are matched as well as names, and
        // "tea" matches "Tea Time" regardless of case.
        box.setQuery("bo", false);
        assertEquals("Coffee", results.getText().toString());
        // Without searchOnChange the query is kept and nothing is searched; null is kept as "".
        fragment.controller.searchOnChange = false;
        assertTrue(new TaggedDelegate(fragment.controller, 0).onQueryTextChange(null));
        assertEquals("", fragment.controller.getSearchState().query);
        assertEquals("Coffee", results.getText().toString());
    }

    @Test
    public void rtspListenerFallsBackToTcpAndRetriesBindErrorsThreeTimes() {
        RtspSession session = new RtspSession();
        TaggedDelegate delegate = new TaggedDelegate(session, 0);
        // An unsupported-UDP error switches the session to TCP and is not kept as a playback
        // error.
        delegate.onPlaybackError(new RtspUdpUnsupportedTransportException("udp"));
        assertTrue(session.usingTcp);
        assertNull(session.playbackError);
        TrackLoadable loadable = new TrackLoadable(Uri.parse("rtsp://host/track1"));
        // The bind failure is carried as the IOException's cause.
        IOException failure = new IOException(new BindException());
        // Before the session is prepared, a bind failure is not retried and is stored as the
        // preparation error.
        assertSame(Loader.DONT_RETRY, delegate.onLoadError(loadable, 0, 0, failure, 1));
        assertSame(failure, session.preparationError);
        session.prepared = true;
        // Once the session is prepared, a bind failure is retried three times, and the fourth one
        // is given up.
        for (int i = 0; i < 3; i++) {
            assertSame(Loader.RETRY, delegate.onLoadError(loadable, 0, 0, failure, 1));
        }
        assertSame(Loader.DONT_RETRY, delegate.onLoadError(loadable, 0, 0, failure, 1));
        // Any other IOException becomes the playback error, with the track's URI as its message.
        delegate.onLoadError(loadable, 0, 0, new IOException("lost"), 1);
        assertEquals("rtsp://host/track1", session.playbackError.getMessage());
    }

    @Test
    public void rtspPlayResponseSetsTrackStartsAndEndsTheAnsweredSeek() {
        RtspSession session = new RtspSession();
        TrackLoadable loadable = new TrackLoadable(Uri.parse("rtsp://host/track1"));
        app.rtsp.LoadInfo info = new app.rtsp.LoadInfo(loadable);
        session.loadInfos.add(info);
        session.trackLoaders.add(new app.rtsp.TrackLoader(info));
        // Starts a pending seek to 5000 so that the play response can end it.
        session.seekTo(5000);
        TaggedDelegate delegate = new TaggedDelegate(session, 0);
        // The play response matches the track by URI, and the timing's 90 and 7 become the
        // reader's first timestamp and first sequence number.
        delegate.onPlaybackStarted(5000, com.google.common.collect.ImmutableList.of(
                new app.rtsp.TrackTiming(Uri.parse("rtsp://host/track1"), 90, 7)));
        assertEquals(90, loadable.reader.firstTimestamp);
        assertEquals(7, loadable.reader.firstSequenceNumber);
        assertEquals(5000, loadable.seekPosition);
        assertFalse(session.isSeeking());
        // A completion with no bytes loaded switches the session to TCP. Once bytes have been
        // loaded, a completion marks the track loader finished.
        delegate.onLoadCompleted(loadable, 0, 0);
        assertTrue(session.usingTcp);
        session.loadedBytes = 10;
        delegate.onLoadCompleted(loadable, 0, 0);
        assertTrue(((app.rtsp.TrackLoader) session.trackLoaders.get(0)).finished);
    }

    @Test
    public void hoverOpensTheSubmenuAfterADelayUnlessExited() {
        MenuBuilder menu = new MenuBuilder(RuntimeEnvironment.getApplication());
        MenuItem item = menu.addSubMenu("more").getItem();
        List<MenuItem> selected = new ArrayList<>();
        menu.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder builder, MenuItem menuItem) {
                selected.add(menuItem);
                return true;
            }

            @Override
            public void onMenuModeChange(MenuBuilder builder) {
            }
        });
        CascadingPopup popup = new CascadingPopup();
        popup.showingMenus.add(new PopupInfo(menu));
        TaggedDelegate delegate = new TaggedDelegate(popup, 0);
        // An enter followed by an exit cancels the pending open, and an enter from a menu that is
        // not among the showing menus opens nothing.
        delegate.onItemHoverEnter(menu, item);
        delegate.onItemHoverExit(menu, item);
        delegate.onItemHoverEnter(new MenuBuilder(RuntimeEnvironment.getApplication()), item);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(selected.isEmpty());
        // An enter on the showing menu selects the submenu item once the delay passes, which
        // happens within the 300 ms idled.
        delegate.onItemHoverEnter(menu, item);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList(item), selected);
    }

    @Test
    public void replacementParserSplitsEscapesAndGroupReferences() {
        // Parsed with 12 groups, "$123" takes the longest group number up to 12, giving group 12
        // followed by a literal "3". "\$" gives a literal dollar sign, and "\n" stays as a
        // backslash followed by n.
        List<ReplacementPart> parts = new TaggedDelegate(21).parseReplacement(12, "a$123\\$b\\n");
        StringBuilder joined = new StringBuilder();
        for (ReplacementPart part : parts) {
            joined.append(part.isRef ? "<" + part.group + ">" : part.text);
        }
        assertEquals("a<12>3$b\\n", joined.toString());
        // A lone trailing backslash is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new TaggedDelegate(21).parseReplacement(1, "x\\"));
    }

    @Test
    public void tokenHandlersRunInOrderUntilOneSucceeds() {
        ParseState state = new ParseState(null);
        List<String> calls = new ArrayList<>();
        TokenHandler miss = (span, index, options, enabled, parse) -> {
            calls.add("miss");
            parse.cursor.position = 4;
            return false;
        };
        TokenHandler hit = (span, index, options, enabled, parse) -> {
            calls.add("hit");
            parse.cursor.position = 7;
            return true;
        };
        // Handlers run in array order: miss fails, null is skipped, hit succeeds, and the last
        // miss never runs.
        ParseState filled = new ParseState(new HandlerSet(new TokenHandler[] {miss, null, hit, miss}));
        TokenSpan span = new TokenSpan();
        span.flags = 3;
        assertTrue(new TaggedDelegate(new DispatchContext(filled, new ParseOptions()), 0).dispatch(span, 0, true));
        assertEquals(Arrays.asList("miss", "hit"), calls);
        // The winning handler's cursor position becomes the span's end, and the span's flags are
        // cleared.
        assertEquals(7, span.end);
        assertEquals(0, span.flags);
        // With no handlers at all, dispatch returns false.
        assertFalse(new TaggedDelegate(new DispatchContext(new ParseState(new HandlerSet(new TokenHandler[0])),
                null), 0).dispatch(span, 0, true));
    }

    @Test
    public void trieInsertBuildsPathsAndIgnoresEmptyKeys() {
        TrieNode root = new TrieNode('\0');
        TaggedDelegate trie = new TaggedDelegate(root, 0);
        trie.insert("ab", "x");
        // The empty key is ignored, so the root never becomes terminal.
        trie.insert("", "y");
        // Each character adds one level: b sits at depth 2, and only b is terminal, holding "x".
        TrieNode b = root.children.get('a').children.get('b');
        assertEquals(2, b.depth);
        assertTrue(b.terminal && "x".equals(b.value));
        assertFalse(root.terminal || root.children.get('a').terminal);
    }

    @Test
    public void submenuOpeningRecordsTheItemAndForwards() {
        MenuBuilder menu = new MenuBuilder(RuntimeEnvironment.getApplication());
        SubMenuBuilder subMenu = (SubMenuBuilder) menu.addSubMenu(0, 42, 0, "more");
        PopupPresenter presenter = new PopupPresenter();
        presenter.menu = menu;
        List<Object> forwarded = new ArrayList<>();
        presenter.callback = new MenuPresenter.Callback() {
            @Override
            public void onCloseMenu(MenuBuilder builder, boolean allMenusAreClosing) {
                forwarded.add(allMenusAreClosing);
            }

            @Override
            public boolean onOpenSubMenu(MenuBuilder builder) {
                forwarded.add(builder);
                return true;
            }
        };
        TaggedDelegate delegate = new TaggedDelegate(presenter, 0);
        // A plain menu is not a submenu, so nothing is recorded and false is returned.
        assertFalse(delegate.onOpenSubMenu(menu));
        // For a submenu, its item id 42 is recorded and the submenu is forwarded to the callback,
        // whose true is returned.
        assertTrue(delegate.onOpenSubMenu(subMenu));
        assertEquals(42, presenter.openSubMenuId);
        delegate.onCloseMenu(subMenu, true);
        assertEquals(Arrays.asList(subMenu, true), forwarded);
    }

    @Test
    public void providerBuildsANewComponentEachCall() {
        TaggedDelegate provider = new TaggedDelegate(new ChapterSourceList(), 0);
        // Each call to get builds a new instance.
        assertNotSame(provider.get(), provider.get());
    }

    @Test
    public void pagerCommandAndProfileResultAndAppBarInsets() {
        androidx.viewpager2.widget.ViewPager2 pager =
                new androidx.viewpager2.widget.ViewPager2(RuntimeEnvironment.getApplication());
        app.discovery.DiscoveryAdapter pages = new app.discovery.DiscoveryAdapter();
        for (int i = 0; i < 3; i++) pages.sources.add(new io.legado.app.data.entities.BookSource());
        pager.setAdapter(pages);
        TaggedDelegate command = new TaggedDelegate(new PagerHolder(pager), 0);
        // perform advances the pager by one page and returns true. With user input disabled it
        // still returns true, but the page does not move.
        assertTrue(command.perform(pager, null));
        assertEquals(1, pager.getCurrentItem());
        pager.setUserInputEnabled(false);
        assertTrue(command.perform(pager, null));
        assertEquals(1, pager.getCurrentItem());
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The registered receiver sets the ordered broadcast's result code through the delegate.
        app.registerReceiver(new androidx.profileinstaller.ProfileInstallReceiver() {
            @Override
            public void onReceive(android.content.Context context, android.content.Intent intent) {
                new TaggedDelegate(this, 0).onResultReceived(7, new Throwable());
            }
        }, new android.content.IntentFilter("install"));
        int[] code = new int[1];
        // The final receiver of the ordered broadcast reads the code left by the earlier receiver
        // once the looper runs.
        app.sendOrderedBroadcast(new android.content.Intent("install"), null, new android.content.BroadcastReceiver() {
            @Override
            public void onReceive(android.content.Context context, android.content.Intent intent) {
                code[0] = getResultCode();
            }
        }, null, 0, null, null);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(7, code[0]);
        AppBarLayout appBar = new AppBarLayout(new android.view.ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.AppTheme));
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder().build();
        TaggedDelegate appBarDelegate = new TaggedDelegate(appBar, 0);
        // The insets are returned as given, but the app bar stores them only once it fits system
        // windows.
        assertSame(insets, appBarDelegate.onApplyWindowInsets(appBar, insets));
        assertNull(material.MaterialFields.lastInsets(appBar));
        appBar.setFitsSystemWindows(true);
        appBarDelegate.onApplyWindowInsets(appBar, insets);
        assertSame(insets, material.MaterialFields.lastInsets(appBar));
    }

    @Test
    public void eciesKeyParserReadsBouncyCastleEncodedPoints() throws IOException {
        X9ECParameters curve = CustomNamedCurves.getByName("secp256r1");
        ECDomainParameters domain = new ECDomainParameters(curve);
        TaggedDelegate parser = new TaggedDelegate(domain, 0);
        for (boolean compressed : new boolean[] {true, false}) {
            // The point 10·G is encoded once compressed and once uncompressed, and both encodings
            // must parse back to the same point.
            byte[] encoded = curve.getG().multiply(BigInteger.TEN).getEncoded(compressed);
            ECPublicKeyParameters key = (ECPublicKeyParameters) parser.readKey(new ByteArrayInputStream(encoded));
            assertEquals(curve.getG().multiply(BigInteger.TEN).normalize(), key.getQ().normalize());
        }
        // A first byte that is not a known point encoding is rejected, and the message gives its
        // value in hex.
        IOException invalid = assertThrows(IOException.class, () -> parser.readKey(new ByteArrayInputStream(new byte[] {5})));
        assertEquals("Sender's public key has invalid point encoding type: 0x05", invalid.getMessage());
        // The prefix 2 marks a compressed point whose coordinate bytes run out, so the read ends
        // early with EOFException.
        assertThrows(EOFException.class, () -> parser.readKey(new ByteArrayInputStream(new byte[] {2, 1})));
    }

    @Test
    public void kgcmMultiplierMatchesBouncyCastle() {
        // multiplyH is checked against Bouncy Castle's 4k-table KGCM multiplier using the same H
        // and the same input; x has both its top and bottom bits set.
        long[] h = {0x0123456789abcdefL, 0xfedcba9876543210L};
        TaggedDelegate multiplier = new TaggedDelegate(0, false);
        Tables4kKGCMMultiplier_128 expected = new Tables4kKGCMMultiplier_128();
        multiplier.init(h);
        expected.init(h);
        long[] x = {0x8000000000000001L, 0xffffffffffffffffL};
        long[] y = x.clone();
        multiplier.multiplyH(x);
        expected.multiplyH(y);
        assertArrayEquals(y, x);
    }

    @Test
    public void checkedCounterAddsOnlyCheckedIds() {
        TaggedDelegate delegate = new TaggedDelegate(9);
        // Only a check with true adds the id, so 4 with false adds nothing.
        delegate.onItemChecked(3, true);
        delegate.onItemChecked(4, false);
        assertEquals(Arrays.asList(3), (Counter) delegate.target);
    }

    @Test
    public void responseHeadersAppendAndRefuseUnsafeNames() {
        RequestBuilder response = new RequestBuilder();
        TaggedDelegate headers = new TaggedDelegate(response, 0);
        headers.appendHeader("X-A", "1", true);
        headers.appendHeader("X-A", "2", true);
        // Header lookup ignores case and returns the first value when a name has been appended
        // twice.
        assertEquals("1", headers.getHeader("x-a"));
        assertNull(headers.getHeader("X-B"));
        // With the check flag true, "upgrade" is refused; with the flag false, the same name is
        // appended.
        assertThrows(UnsafeHeaderException.class, () -> headers.appendHeader("upgrade", "h2", true));
        headers.appendHeader("Upgrade", "h2", false);
        assertEquals("h2", headers.getHeader("Upgrade"));
    }

    @Test
    public void scannerKeepsTheEarliestMatchAcrossPatterns() {
        List<Finder> finders = Arrays.asList(new Finder("c+"), new Finder("b"), new Finder("b+c"));
        TextInput input = new TextInput("aabbcc");
        // "b" and "b+c" both start at 2 and "c+" starts at 4; the kept match is pattern 1, "b",
        // starting at 2.
        MatchOutcome outcome = new TaggedDelegate(finders, 10).match(input, 0);
        PatternMatch match = (PatternMatch) outcome.match;
        assertEquals(1, match.patternIndex);
        assertEquals(2, match.start(0));
        // No pattern matches "xyz", so match returns null.
        assertNull(new TaggedDelegate(finders, 10).match(new TextInput("xyz"), 0));
    }
}
