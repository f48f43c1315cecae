/*
 * Routes many unrelated callback interfaces through one class whose behaviour depends on an int
 * tag and one Object target. Each interface method casts target to the single type it works on, so
 * an instance only serves the callbacks that match what its constructor stored. The constructors
 * pick that target, either from the tag alone or from their arguments. Static helpers do exact
 * arithmetic on four-coordinate elements over a shared denominator, with a tag-18 instance
 * supplying the ModularNumber that scales some product terms. The KGCM pair needs init before
 * multiplyH, since init builds the lookup table in target that multiplyH reads.
 */
package app.bridge;

import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuBuilder.Callback;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.media3.common.C;
import androidx.media3.exoplayer.rtsp.RtspMediaSource.RtspPlaybackException;
import androidx.media3.exoplayer.rtsp.RtspMediaSource.RtspUdpUnsupportedTransportException;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.viewpager2.widget.ViewPager2;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.appcompat.widget.SearchView;
import material.MaterialFields;
import app.action.PagerHolder;
import bookshelf.BookshelfFragment;
import app.cache.BoundedCache;
import app.clock.TimeSource;
import app.codec.Codec;
import app.codec.CodecTables;
import com.google.common.collect.ImmutableList;
import app.component.ComponentImpl;
import app.component.ServiceModule;
import app.counter.Counter;
import curvespec.CurveParams;
import app.databinding.MainBinding;
import app.discovery.DiscoveryAdapter;
import app.discovery.DiscoveryFragment;
import app.dispatch.DispatchContext;
import org.bouncycastle.math.ec.ECCurve;
import app.extract.ResultCallback;
import app.factory.ValueSource;
import failures.Failures;
import app.finder.Finder;
import org.bouncycastle.crypto.modes.kgcm.KGCMMultiplier;
import app.groups.GroupSet;
import app.handlers.HandlerSet;
import io.ktor.http.HttpHeaders;
import org.bouncycastle.util.Strings;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import app.input.TextInput;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import app.insets.SourceRefreshTask;
import org.bouncycastle.crypto.KeyParser;
import primes.PrimeField;
import app.lexer.TokenHandler;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import androidx.media3.exoplayer.upstream.Loader;
import app.loader.PatternMatch;
import app.matrix.Matrices;
import com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener;
import app.number.MatrixCell;
import numeric.ModularNumber;
import app.options.ParseOptions;
import app.parse.ParseState;
import app.patterns.SourceList;
import app.platform.PlatformImpl;
import app.profile.InstallCallback;
import app.provide.InstanceProvider;
import modular.ModField;
import app.replace.ReplacementParser;
import app.replace.ReplacementPart;
import app.request.RequestBuilder;
import app.result.MatchOutcome;
import app.routes.Route;
import app.routes.RouteResolver;
import app.rtsp.LoadInfo;
import app.rtsp.RefreshTask;
import app.rtsp.RtspSession;
import app.rtsp.TimelineState;
import app.rtsp.TrackLoadable;
import app.rtsp.TrackLoader;
import app.rtsp.TrackReader;
import app.rtsp.TrackTiming;
import app.rules.DefaultConfig;
import app.search.SearchController;
import app.settings.AppSettings;
import app.spec.ConfigSpec;
import org.bouncycastle.util.io.Streams;
import kotlin.text.StringsKt;
import app.token.TokenSpan;
import app.trie.TrieNode;
import app.util.AppUtils;
import app.widget.ChapterSourceList;
import app.widget.CurveSet;
import androidx.appcompat.widget.MenuItemHoverListener;
import app.widget.PlaybackListener;
import app.widget.PopupPresenter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationBarView;
import com.legado.app.release.R;

import io.ktor.http.UnsafeHeaderException;
import io.legado.app.ui.main.MainActivity;

import java.util.Objects;

import java.io.InputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.BindException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * None of the interface methods look at tag; only match branches on it, so pairing an instance
 * with the callbacks that fit its target is left to whoever builds it.
 */
public class TaggedDelegate implements PlaybackListener, OnApplyWindowInsetsListener, MenuPresenter.Callback, MenuItemHoverListener, Loader.Callback,
        ResultCallback, KGCMMultiplier, Callback, InstanceProvider, InstallCallback, CurveSet, KeyParser, AccessibilityViewCommand,
        SearchView.OnQueryTextListener {
    /**
     * Fixed at construction; the int constructors use it to choose target, and match reads it to
     * choose between a SourceList and a RouteResolver.
     */
    public final int tag;
    /**
     * Shared by every method, each casting it to the type it needs; it stays public and writable,
     * and init replaces a null value with a fresh 256-entry table.
     */
    public Object target;

    /**
     * Builds the target from the tag alone: 7, 9, 16, 17, 21 and 26 each get a fixed kind of
     * object, and every other tag, 18 and 20 included, gets a new AtomicInteger starting at 0.
     */
    public TaggedDelegate(int tag) {
        this.tag = tag;
        switch (tag) {
            case 7:
                target = DefaultConfig.DEFAULT;
                return;
            case 9:
                target = new Counter(8);
                return;
            case 16:
                // API level 24 and above get a PlatformImpl; older devices fall back to a
                // BoundedCache created with 24.
                if (Build.VERSION.SDK_INT >= 24) {
                    target = new PlatformImpl();
                } else {
                    target = new BoundedCache(24);
                }
                return;
            case 17: {
                // Every cell is filled right away, so readers of the 4 by 4 grid never meet a null
                // slot.
                MatrixCell[][] cells = new MatrixCell[4][4];
                target = cells;
                for (int row = 0; row < 4; row++) {
                    for (int column = 0; column < 4; column++) {
                        cells[row][column] = new MatrixCell();
                    }
                }
                return;
            }
            case 21:
                target = ReplacementParser.INSTANCE;
                return;
            case 26: {
                // reading the table makes sure CodecTables is initialized first
                byte[] table = CodecTables.TABLE;
                target = Codec.DEFAULT;
                return;
            }
            default:
                target = new AtomicInteger(0);
                return;
        }
    }

    public TaggedDelegate(CurveParams params, ConfigSpec configSpec) {
        this.tag = 20;
        this.target = params;
    }

    /**
     * Only this constructor can store a caller-made target such as an RtspSession, RequestBuilder,
     * TrieNode, SearchController or PopupPresenter, so the callbacks that cast to those types need
     * instances built here.
     */
    public TaggedDelegate(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * Tag 18 instances serve as the algebra argument of the static arithmetic: multiplyCoordinates
     * reads target as the ModularNumber that scales the terms built from coordinates 2 and 3.
     */
    public TaggedDelegate(BigInteger bigInteger) {
        this.tag = 18;
        this.target = new ModularNumber(bigInteger);
    }

    public TaggedDelegate(ModularNumber modularNumber) {
        this.tag = 18;
        // Wraps the argument's value in a new ModularNumber, so later assignment to either
        // object's value field does not reach the other.
        this.target = new ModularNumber(modularNumber.value);
    }

    /**
     * Leaves target null; paired with init this gives a multiplier whose table is created on first
     * use.
     */
    public TaggedDelegate(int tag, boolean unused) {
        this.tag = tag;
    }

    /**
     * Tag 13 wraps the list in a RouteResolver and any other tag in a SourceList; match treats tag
     * 10 as a SourceList and every other tag as a RouteResolver, so a list-built instance with a
     * tag other than 10 or 13 fails the cast in match.
     */
    public TaggedDelegate(List list, int tag) {
        this.tag = tag;
        switch (tag) {
            case 13:
                target = new RouteResolver(list);
                return;
            default:
                target = new SourceList(list);
                return;
        }
    }

    /**
     * Expresses element in the basis of the given field and writes the result into coordinates,
     * then divides it by the value applyRowTransform derives into content. It inverts basis.rows,
     * multiplies the inverse by the element's coordinates, scales each by basis.denominator and
     * divides exactly by element.denominator times the value invert produced. A zero from invert
     * or any inexact division ends in Failures.failArithmetic.
     */
    public static void primitiveCoordinates(ModularNumber[] coordinates, ModularNumber content,
            ModField element, PrimeField basis) {
        ModularNumber determinant = new ModularNumber();
        ModularNumber scale = new ModularNumber();
        ModularNumber[] solved = AppUtils.newMatrixArray();
        ModularNumber[][] inverse = Matrices.newMatrix(4);
        // The value invert writes into determinant is both tested for zero and multiplied into
        // scale below.
        Matrices.invert(inverse, determinant, basis.rows);
        if (ModularNumber.isZero(determinant) != 1) {
            Matrices.multiply(solved, inverse, element.coordinates);
            ModularNumber basisDenominator = basis.denominator;
            for (int i = 0; i < 4; i++) {
                ModularNumber value = solved[i];
                ModularNumber.multiply(value, value, basisDenominator);
            }
            ModularNumber.multiply(scale, element.denominator, determinant);
            ModularNumber[] quotients = AppUtils.newMatrixArray();
            ModularNumber remainder = new ModularNumber();
            int divisible = 1;
            // Example: solved [6, 4, 2, 0] with scale 2 gives quotients [3, 2, 1, 0] and divisible
            // stays 1; a solved entry of 5 would leave remainder 1 and reject the element.
            for (int i = 0; i < 4; i++) {
                ModularNumber.divide(quotients[i], remainder, solved[i], scale);
                divisible &= ModularNumber.isZero(remainder);
            }
            // Quotients are copied only after all four divisions are checked, so a rejected
            // element leaves coordinates untouched.
            if (divisible == 1) {
                for (int i = 0; i < 4; i++) {
                    coordinates[i].value = quotients[i].value;
                }
            }
            if (divisible == 1) {
                // content is derived from the new coordinates, and each coordinate is then divided
                // by it with the remainders left unchecked.
                AppUtils.applyRowTransform(content, coordinates);
                ModularNumber rest = new ModularNumber();
                for (int i = 0; i < 4; i++) {
                    ModularNumber value = coordinates[i];
                    ModularNumber.divide(value, rest, value, content);
                }
                return;
            }
            Failures.failArithmetic("makePrimitive: element not in order");
            return;
        }
        Failures.failArithmetic("contains: singular basis");
    }

    /**
     * Multiplies the denominators and hands the coordinates to multiplyCoordinates with no
     * reduction, so denominators grow until normalize runs. Because multiplyCoordinates builds
     * into a scratch array, result may be the same element as left or right.
     */
    public static void multiply(ModField result, ModField left, ModField right,
            TaggedDelegate algebra) {
        ModularNumber.multiply(result.denominator, left.denominator,
                right.denominator);
        multiplyCoordinates(result.coordinates, left.coordinates,
                right.coordinates, algebra);
    }

    /**
     * Computes the first coordinate of element times its conjugate over the squared denominator
     * and returns it through numerator and denominator, both divided by the ModularNumber.combine
     * value of that pair and made non-negative. The other three product coordinates are ignored
     * and the division remainders are dropped.
     */
    public static void reducedNorm(ModularNumber numerator, ModularNumber denominator, ModField element,
            TaggedDelegate algebra) {
        ModularNumber conjugateDenominator = new ModularNumber(1L);
        ModularNumber[] conjugate = AppUtils.newMatrixArray();
        ModularNumber squaredDenominator = new ModularNumber(1L);
        ModularNumber[] product = AppUtils.newMatrixArray();
        ModularNumber elementDenominator = element.denominator;
        conjugateDenominator.value = elementDenominator.value;
        ModularNumber[] coordinates = element.coordinates;
        conjugate[0].value = coordinates[0].value;
        ModularNumber.negate(conjugate[1], coordinates[1]);
        ModularNumber.negate(conjugate[2], coordinates[2]);
        ModularNumber.negate(conjugate[3], coordinates[3]);
        ModularNumber.multiply(squaredDenominator, elementDenominator, conjugateDenominator);
        // Example: element [0, 1, 0, 0] over 1 has conjugate [0, -1, 0, 0]; product[0] = 0·0 −
        // 1·(−1) = 1 and the squared denominator is 1.
        multiplyCoordinates(product, coordinates, conjugate, algebra);
        ModularNumber divisor = new ModularNumber();
        ModularNumber remainder = new ModularNumber();
        ModularNumber.combine(divisor, product[0], squaredDenominator);
        ModularNumber.divide(numerator, remainder, product[0], divisor);
        ModularNumber.divide(denominator, remainder, squaredDenominator, divisor);
        denominator.value = denominator.value.abs();
        numerator.value = numerator.value.abs();
    }

    /**
     * Brings element to lowest terms in place: the divisor combines what applyRowTransform derives
     * from the coordinates with the denominator, and the denominator and all four coordinates are
     * divided by it. A zero divisor leaves element unchanged, sign included.
     */
    public static void normalize(ModField element) {
        ModularNumber divisor = new ModularNumber();
        ModularNumber remainder = new ModularNumber();
        ModularNumber[] coordinates = element.coordinates;
        AppUtils.applyRowTransform(divisor, coordinates);
        ModularNumber denominator = element.denominator;
        ModularNumber.combine(divisor, divisor, denominator);
        if (ModularNumber.isZero(divisor) != 1) {
            ModularNumber.divide(denominator, remainder, denominator, divisor);
            ModularNumber coordinateRemainder = new ModularNumber();
            for (int i = 0; i < 4; i++) {
                ModularNumber value = coordinates[i];
                ModularNumber.divide(value, coordinateRemainder, value, divisor);
                ModularNumber.isZero(coordinateRemainder);
            }
            ModularNumber zero = ModularNumber.ZERO;
            // keep the denominator positive
            if (denominator.value.compareTo(zero.value) < 0) {
                // Negating the denominator together with every coordinate keeps the value, e.g.
                // [2, -1, 0, 0] over -3 becomes [-2, 1, 0, 0] over 3.
                denominator.value = denominator.value.negate();
                for (int i = 0; i < 4; i++) {
                    ModularNumber value = coordinates[i];
                    ModularNumber.negate(value, value);
                }
            }
        }
    }

    /**
     * Makes element equal numerator over denominator in the first coordinate alone, zeroing
     * coordinates 1 to 3.
     */
    public static void setScalar(ModField element, ModularNumber numerator, ModularNumber denominator) {
        element.denominator.value = denominator.value;
        ModularNumber[] coordinates = element.coordinates;
        coordinates[0].value = numerator.value;
        ModularNumber.setLong(coordinates[1], 0L);
        ModularNumber.setLong(coordinates[2], 0L);
        ModularNumber.setLong(coordinates[3], 0L);
    }

    /**
     * Adds two elements over a common denominator. Each denominator is divided by the combine
     * value of the pair, each side's coordinates are scaled by the other side's quotient, and the
     * result denominator is the two quotients times that value. Example: denominators 4 and 6 with
     * a combine value of 2 give quotients 2 and 3, left coordinates times 3, right times 2, and
     * denominator 2·3·2 = 12. The sum is not normalized.
     */
    public static void add(ModField result, ModField left, ModField right) {
        ModularNumber leftFactor = new ModularNumber(1L);
        ModularNumber[] leftScaled = AppUtils.newMatrixArray();
        ModularNumber rightFactor = new ModularNumber(1L);
        ModularNumber[] rightScaled = AppUtils.newMatrixArray();
        ModularNumber divisor = new ModularNumber();
        ModularNumber remainder = new ModularNumber();
        ModularNumber leftDenominator = left.denominator;
        ModularNumber rightDenominator = right.denominator;
        ModularNumber.combine(divisor, leftDenominator, rightDenominator);
        ModularNumber.divide(leftFactor, remainder, leftDenominator, divisor);
        ModularNumber.divide(rightFactor, remainder, rightDenominator, divisor);
        for (int i = 0; i < 4; i++) {
            ModularNumber.multiply(leftScaled[i], left.coordinates[i], rightFactor);
            ModularNumber.multiply(rightScaled[i], right.coordinates[i], leftFactor);
        }
        ModularNumber.multiply(leftFactor, leftFactor, rightFactor);
        ModularNumber.multiply(rightFactor, leftFactor, divisor);
        ModularNumber.multiply(leftFactor, leftFactor, divisor);
        // All inputs are read into scratch values before result is written, so result may alias
        // left or right.
        result.denominator.value = leftFactor.value;
        ModularNumber[] coordinates = result.coordinates;
        for (int i = 0; i < 4; i++) {
            ModularNumber.add(coordinates[i], leftScaled[i], rightScaled[i]);
        }
    }

    /**
     * Keeps the denominator and first coordinate and negates the other three, the same transform
     * reducedNorm applies to its scratch copy.
     */
    public static void conjugate(ModField result, ModField source) {
        result.denominator.value = source.denominator.value;
        ModularNumber[] resultCoordinates = result.coordinates;
        ModularNumber[] sourceCoordinates = source.coordinates;
        resultCoordinates[0].value = sourceCoordinates[0].value;
        ModularNumber.negate(resultCoordinates[1], sourceCoordinates[1]);
        ModularNumber.negate(resultCoordinates[2], sourceCoordinates[2]);
        ModularNumber.negate(resultCoordinates[3], sourceCoordinates[3]);
    }

    /**
     * Fixed product rule for four coordinates, with t the ModularNumber in algebra.target: sum[0]
     * = t(−l2r2 − l3r3) + l0r0 − l1r1, sum[1] = t(l2r3 − l3r2) + l0r1 + l1r0, sum[2] = l0r2 + l2r0
     * − l1r3 + l3r1 and sum[3] = l0r3 + l3r0 − l2r1 + l1r2. Results gather in sum and are copied
     * out at the end, so result may be the same array as left or right. Example: t = 2 and left =
     * right = [0, 0, 1, 0] give [−2, 0, 0, 0].
     */
    public static void multiplyCoordinates(ModularNumber[] result, ModularNumber[] left, ModularNumber[] right,
            TaggedDelegate algebra) {
        ModularNumber product = new ModularNumber();
        ModularNumber[] sum = AppUtils.newMatrixArray();
        ModularNumber.multiply(product, left[2], right[2]);
        ModularNumber.subtract(sum[0], sum[0], product);
        ModularNumber.multiply(product, left[3], right[3]);
        ModularNumber.subtract(sum[0], sum[0], product);
        // t scales only what has been gathered so far, which is why the coordinate 2 and 3
        // products are summed before the unscaled terms are added.
        ModularNumber.multiply(sum[0], sum[0], (ModularNumber) algebra.target);
        ModularNumber.multiply(product, left[0], right[0]);
        ModularNumber.add(sum[0], sum[0], product);
        ModularNumber.multiply(product, left[1], right[1]);
        ModularNumber.subtract(sum[0], sum[0], product);
        ModularNumber.multiply(product, left[2], right[3]);
        ModularNumber.add(sum[1], sum[1], product);
        ModularNumber.multiply(product, left[3], right[2]);
        ModularNumber.subtract(sum[1], sum[1], product);
        ModularNumber.multiply(sum[1], sum[1], (ModularNumber) algebra.target);
        ModularNumber.multiply(product, left[0], right[1]);
        ModularNumber.add(sum[1], sum[1], product);
        ModularNumber.multiply(product, left[1], right[0]);
        ModularNumber.add(sum[1], sum[1], product);
        ModularNumber.multiply(product, left[0], right[2]);
        ModularNumber.add(sum[2], sum[2], product);
        ModularNumber.multiply(product, left[2], right[0]);
        ModularNumber.add(sum[2], sum[2], product);
        ModularNumber.multiply(product, left[1], right[3]);
        ModularNumber.subtract(sum[2], sum[2], product);
        ModularNumber.multiply(product, left[3], right[1]);
        ModularNumber.add(sum[2], sum[2], product);
        ModularNumber.multiply(product, left[0], right[3]);
        ModularNumber.add(sum[3], sum[3], product);
        ModularNumber.multiply(product, left[3], right[0]);
        ModularNumber.add(sum[3], sum[3], product);
        ModularNumber.multiply(product, left[2], right[1]);
        ModularNumber.subtract(sum[3], sum[3], product);
        ModularNumber.multiply(product, left[1], right[2]);
        ModularNumber.add(sum[3], sum[3], product);
        AppUtils.copyMatrixArray(result, sum);
    }

    /**
     * Copies denominator and coordinates field by field, so result keeps its own ModularNumber
     * objects and later assignments to source's fields do not reach it.
     */
    public static void copy(ModField result, ModField source) {
        result.denominator.value = source.denominator.value;
        for (int i = 0; i < 4; i++) {
            result.coordinates[i].value = source.coordinates[i].value;
        }
    }

    /**
     * Returns the AND of the four coordinate checks; the denominator is not looked at, so zero
     * over any denominator counts as zero.
     */
    public static int isZero(ModField element) {
        ModularNumber[] coordinates = element.coordinates;
        int zero = 1;
        for (int i = 0; i < 4; i++) {
            zero &= ModularNumber.isZero(coordinates[i]);
        }
        return zero;
    }

    /**
     * Stores the text as the query, with null turned into an empty string, and starts a search on
     * every change only when searchOnChange is set; returning true tells SearchView the change was
     * handled.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        SearchController controller = (SearchController) target;
        controller.getSearchState().query = newText == null ? "" : newText;
        if (controller.searchOnChange) {
            controller.startSearch();
        }
        return true;
    }

    /**
     * A UDP-transport failure while still on UDP switches the session to TCP instead of being
     * recorded; every other error, that one included once TCP is in use, is stored in
     * playbackError.
     */
    public void onPlaybackError(RtspPlaybackException error) {
        RtspSession session = (RtspSession) target;
        if (error instanceof RtspUdpUnsupportedTransportException && !session.usingTcp) {
            RtspSession.switchToTcp(session);
            return;
        }
        session.playbackError = error;
    }

    /**
     * Handles the start of playback in three passes. First, any loaded track whose URI path is
     * missing from timings clears the timeline's pending flag and, during a seek, requests a reset
     * and clears all three seek positions. Second, each timing is matched to the first
     * non-canceled loader with an equal URI, which gets its first RTP timestamp and sequence
     * number while its reader has not started, and a seek point when requested and pending seek
     * positions agree. Third, the seek state is settled.
     */
    public void onPlaybackStarted(long startPosition, ImmutableList timings) {
        // Only paths are kept, so the first pass compares tracks by URI path while the second pass
        // needs whole-URI equality.
        ArrayList paths = new ArrayList<>(timings.size());
        for (int i = 0; i < timings.size(); i++) {
            String path = ((TrackTiming) timings.get(i)).uri.getPath();
            paths.add(path);
        }
        for (int i = 0; i < ((RtspSession) target).loadInfos.size(); i++) {
            if (!paths.contains(((LoadInfo) ((RtspSession) target).loadInfos.get(i)).loadable.track.uri.getPath())) {
                TimelineState state = (TimelineState) ((RtspSession) target).timeline.state;
                state.pending = false;
                // Runs once per unmatched track, so several missing tracks notify several times.
                state.notifyChanged();
                if (((RtspSession) target).isSeeking()) {
                    RtspSession session = (RtspSession) target;
                    session.pendingReset = true;
                    // C.TIME_UNSET marks an unset position or timestamp throughout these
                    // callbacks.
                    session.requestedSeekPosition = C.TIME_UNSET;
                    session.pendingSeekPosition = C.TIME_UNSET;
                    session.retrySeekPosition = C.TIME_UNSET;
                }
            }
        }
        for (int i = 0; i < timings.size(); i++) {
            TrackTiming timing = (TrackTiming) timings.get(i);
            RtspSession session = (RtspSession) target;
            Uri uri = timing.uri;
            ArrayList loaders = session.trackLoaders;
            TrackLoadable loadable = null;
            for (int j = 0; j < loaders.size(); j++) {
                TrackLoader loader = (TrackLoader) loaders.get(j);
                if (!loader.canceled && loader.loadInfo.loadable.track.uri.equals(uri)) {
                    loadable = loader.loadInfo.loadable;
                    break;
                }
            }
            if (loadable != null) {
                long rtpTimestamp = timing.rtpTimestamp;
                // Only a timing that carries an RTP timestamp overwrites firstTimestamp, while the
                // sequence number below is set whenever the reader has not started.
                if (rtpTimestamp != C.TIME_UNSET) {
                    TrackReader reader = loadable.reader;
                    if (!reader.started) {
                        loadable.reader.firstTimestamp = rtpTimestamp;
                    }
                }
                int sequenceNumber = timing.sequenceNumber;
                TrackReader reader = loadable.reader;
                if (!reader.started) {
                    loadable.reader.firstSequenceNumber = sequenceNumber;
                }
                if (((RtspSession) target).isSeeking()) {
                    RtspSession current = (RtspSession) target;
                    // Only when requested and pending seek positions are equal does the loadable
                    // take startPosition and this timing's RTP timestamp as its seek point.
                    if (current.requestedSeekPosition == current.pendingSeekPosition) {
                        long seekTimestamp = timing.rtpTimestamp;
                        loadable.seekPosition = startPosition;
                        loadable.seekTimestamp = seekTimestamp;
                    }
                }
            }
        }
        boolean seeking = ((RtspSession) target).isSeeking();
        RtspSession session = (RtspSession) target;
        if (seeking) {
            long requested = session.requestedSeekPosition;
            long pending = session.pendingSeekPosition;
            // Equal positions end the seek by clearing both; otherwise requested is cleared and
            // the session seeks to the pending position, e.g. requested 5000 and pending 8000 lead
            // to seekTo(8000).
            if (requested == pending) {
                session.requestedSeekPosition = C.TIME_UNSET;
                session.pendingSeekPosition = C.TIME_UNSET;
                return;
            }
            session.requestedSeekPosition = C.TIME_UNSET;
            session.seekTo(pending);
            return;
        }
        long retryPosition = session.retrySeekPosition;
        // Outside a seek, a stored retry position is replayed only once the session is on TCP,
        // then cleared so it runs a single time.
        if (retryPosition != C.TIME_UNSET && session.usingTcp) {
            session.seekTo(retryPosition);
            ((RtspSession) target).retrySeekPosition = C.TIME_UNSET;
        }
    }

    /**
     * Keeps the cause when there is one; the new IOException replaces any earlier
     * preparationError.
     */
    public void onSessionError(String message, IOException cause) {
        ((RtspSession) target).preparationError = cause == null ? new IOException(message) : new IOException(message, cause);
    }

    /**
     * Splits a replacement template into literal parts (group -1) and group references, reading
     * digits after '$' greedily while the number stays within groupCount. A backslash before '\'
     * or '$' gives that character alone and keeps both characters before anything else. Example
     * with groupCount 5: "a$12b" gives "a", group 1 and then "2b", because 12 exceeds 5. Empty
     * literals are kept, so "$1" yields "", group 1 and "".
     */
    public ArrayList parseReplacement(int groupCount, String replacement) {
        // The NUL sentinel gives every escape, '$' or group number one more character to look at,
        // which flushes a trailing group and exposes a trailing backslash; it is cut off again
        // from the final literal.
        String input = replacement.concat("\0");
        ArrayList parts = new ArrayList<>();
        int length = input.length();
        long group = 0L;
        // 0: literal text, 1: after '\', 2: after '$', 3: reading a group number
        int state = 0;
        int literalStart = 0;
        for (int i = 0; i < length; i++) {
            int ch = input.charAt(i);
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        if (state != 3) {
                            continue;
                        }
                        if (ch >= 48 && ch <= 57) {
                            ch -= 48;
                            long next = 10L * group + ch;
                            // next is built in a long and reading stops as soon as it would exceed
                            // groupCount, so long digit runs cannot overflow.
                            if (next <= groupCount) {
                                group = next;
                                continue;
                            }
                        }
                        parts.add(new ReplacementPart((int) group, null, true));
                        literalStart = i;
                        // Stepping back reprocesses this character in state 0, so a '$' or
                        // backslash right after a group starts a new part.
                        i--;
                    } else {
                        if (ch >= 48 && ch <= 57) {
                            ch -= 48;
                            group = ch;
                            if (group <= groupCount) {
                                state = 3;
                                continue;
                            }
                        }
                        // A '$' without a usable digit stays literal because literalStart moves
                        // back onto it, e.g. "$x" and, with groupCount 0, "$1" both stay as
                        // written.
                        literalStart = i - 1;
                        i--;
                    }
                    state = 0;
                } else {
                    // A backslash before the sentinel escapes nothing: the expression is illegal.
                    if (i == length - 1) {
                        break;
                    }
                    if (ch != 92 && ch != 36) {
                        // An unknown escape keeps its backslash, so a backslash before n stays two
                        // characters, while a backslash before '$' becomes a plain '$'.
                        parts.add(new ReplacementPart(-1, input.substring(i - 1, i + 1), false));
                    } else {
                        parts.add(new ReplacementPart(-1, String.valueOf((char) ch), false));
                    }
                    literalStart = i + 1;
                    state = 0;
                }
            } else if (ch == 92) {
                parts.add(new ReplacementPart(-1, input.substring(literalStart, i), false));
                state = 1;
            } else if (ch == 36) {
                parts.add(new ReplacementPart(-1, input.substring(literalStart, i), false));
                state = 2;
            }
        }
        // Ending in any other state can only come from the break on a trailing backslash, which is
        // reported through Failures.failSyntax.
        if (state == 0) {
            parts.add(new ReplacementPart(-1, input.substring(literalStart, length - 1), false));
            return parts;
        }
        Failures.failSyntax("illegal backref expression");
        return null;
    }

    /**
     * Returning true without acting marks submit as handled; searches start from
     * onQueryTextChange.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return true;
    }

    /**
     * Offers the span to each non-null handler of the parse state in array order and stops at the
     * first that reports it handled. After every call, handled or not, span.end is moved to the
     * cursor position, so cursor movement by a declining handler still shows up. A handled span
     * gets its flags cleared and true is returned; false means no handler accepted it.
     */
    public boolean dispatch(TokenSpan span, int index, boolean enabled) {
        DispatchContext context = (DispatchContext) target;
        ParseState state = (ParseState) context.state;
        HandlerSet handlerSet = state.handlerSet;
        ParseOptions options = (ParseOptions) context.options;
        TokenHandler[] handlers = (TokenHandler[]) handlerSet.handlers;
        for (TokenHandler handler : handlers) {
            if (handler != null) {
                boolean handled = handler.handle(span, index, options, enabled, state);
                span.end = state.cursor.position;
                if (handled) {
                    span.flags = 0;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Does not refresh directly but posts a RefreshTask to the session's handler, so the work runs
     * later on that handler's thread.
     */
    @Override
    public void onComplete() {
        RtspSession rtspSession = (RtspSession) this.target;
        rtspSession.handler.post(new RefreshTask(rtspSession, 1));
    }

    /**
     * Walks key one character at a time from the root node in target, creating missing children
     * one level deeper than their parent, and marks the last node terminal with value. Null or
     * empty keys are ignored, and inserting an existing key replaces its value. Example: inserting
     * "ab" under an empty root creates nodes at depths root+1 and root+2 and stores value on the
     * second.
     */
    public void insert(String key, String value) {
        if (key != null) {
            char[] chars = key.toCharArray();
            if (chars.length >= 1) {
                TrieNode node = (TrieNode) target;
                for (int i = 0; i < chars.length; i++) {
                    char ch = chars[i];
                    TrieNode child = (TrieNode) node.children.get(ch);
                    if (child == null) {
                        char newChar = chars[i];
                        TrieNode created = new TrieNode(newChar);
                        created.depth = node.depth + 1;
                        node.children.put(newChar, created);
                        node = created;
                    } else {
                        node = child;
                    }
                }
                node.terminal = true;
                node.value = value;
            }
        }
    }

    /**
     * Reacts only to submenus, not to the presenter's own menu: it records the opened submenu
     * item's id and lets the outer callback decide, returning false when there is no callback.
     */
    @Override
    public boolean onOpenSubMenu(MenuBuilder builder) {
        PopupPresenter presenter = (PopupPresenter) target;
        if (builder != presenter.menu) {
            presenter.openSubMenuId = ((SubMenuBuilder) builder).getItem().getItemId();
            MenuPresenter.Callback callback = presenter.callback;
            if (callback != null) {
                return callback.onOpenSubMenu(builder);
            }
        }
        return false;
    }

    /**
     * Cancels every pending hover task, then finds the showing popup for the hovered menu and
     * schedules a SourceRefreshTask 200 ms later with the popup after it, or null for the last
     * one. The task is posted with builder as its token, which onItemHoverExit removes by, so
     * leaving the item within 200 ms cancels it. Hovering in a menu that is not showing schedules
     * nothing.
     */
    @Override
    public void onItemHoverEnter(MenuBuilder builder, MenuItem entry) {
        CascadingPopup popup = (CascadingPopup) target;
        Handler handler = popup.handler;
        handler.removeCallbacksAndMessages(null);
        ArrayList menus = popup.showingMenus;
        int size = menus.size();
        int index = -1;
        for (int i = 0; i < size; i++) {
            if (builder == ((PopupInfo) menus.get(i)).menu) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            return;
        }
        index++;
        PopupInfo next = index < menus.size() ? (PopupInfo) menus.get(index) : null;
        handler.postAtTime(new SourceRefreshTask(this, next, entry, builder, 11, false), builder,
                SystemClock.uptimeMillis() + 200L);
    }

    /**
     * Builds a new ComponentImpl on every call from the four value sources, two service modules
     * and time source held in target; nothing is cached.
     */
    @Override
    public Object get() {
        ChapterSourceList sources = (ChapterSourceList) target;
        return new ComponentImpl((ValueSource) sources.firstSource, (ValueSource) sources.secondSource,
                (ValueSource) sources.thirdSource, (ValueSource) sources.fourthSource,
                (ServiceModule) sources.firstModule, (ServiceModule) sources.secondModule,
                (TimeSource) sources.timeSource);
    }

    @Override
    public void onMenuModeChange(MenuBuilder builder) {}

    /**
     * Advances the pager held by target to the passed view's current item plus one, and only while
     * user input is enabled on the held pager; it reports true either way.
     */
    @Override
    public boolean perform(View view, CommandArguments arguments) {
        ViewPager2 pager = (ViewPager2) view;
        PagerHolder holder = (PagerHolder) target;
        int nextItem = pager.getCurrentItem() + 1;
        ViewPager2 heldPager = (ViewPager2) holder.pager;
        if (heldPager.isUserInputEnabled()) {
            heldPager.setCurrentItem(nextItem);
        }
        return true;
    }

    /**
     * Closing a submenu also closes its root menu with false passed, and the close is then
     * forwarded to the outer callback if one is set.
     */
    @Override
    public void onCloseMenu(MenuBuilder builder, boolean allMenusAreClosing) {
        if (builder instanceof SubMenuBuilder) {
            ((SubMenuBuilder) builder).getRootMenu().close(false);
        }
        MenuPresenter.Callback callback = ((PopupPresenter) target).callback;
        if (callback != null) {
            callback.onCloseMenu(builder, allMenusAreClosing);
        }
    }

    /**
     * Forwards every code to setResultCode; for codes 6 to 8 data is cast to Throwable first, so
     * other non-null data there raises ClassCastException before the code is forwarded.
     */
    @Override
    public void onResultReceived(int code, Object data) {
        // these result codes carry a Throwable
        if (code == 6 || code == 7 || code == 8) {
            Throwable error = (Throwable) data;
        }
        ((ProfileInstallReceiver) target).setResultCode(code);
    }

    /**
     * Keeps insets on the app bar only when it fits system windows, storing null otherwise. A
     * change triggers a relayout and enables drawing only when a status bar foreground exists and
     * the top inset is positive; unchanged insets skip both. The insets are returned as received.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        AppBarLayout appBar = (AppBarLayout) target;
        WindowInsetsCompat newInsets;
        if (appBar.getFitsSystemWindows()) {
            newInsets = insets;
        } else {
            newInsets = null;
        }
        if (!Objects.equals(MaterialFields.lastInsets(appBar), newInsets)) {
            MaterialFields.setLastInsets(appBar, newInsets);
            appBar.setWillNotDraw(!(appBar.getStatusBarForeground() != null && MaterialFields.topInset(appBar) > 0));
            appBar.requestLayout();
        }
        return insets;
    }

    /**
     * Tapping the already selected item, with a reselect listener present, needs a second tap
     * within 300 ms on bookshelf or discovery; the first tap only records its time. Any other tap
     * goes to the selected-item listener, which moves the view pager without animation to the
     * index of the item's position inside realPositions.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder builder, MenuItem item) {
        NavigationBarView navigationView = (NavigationBarView) target;
        if (MaterialFields.reselectedListener(navigationView) != null && item.getItemId() == navigationView.getSelectedItemId()) {
            MainActivity activity = (MainActivity) MaterialFields.reselectedListener(navigationView);
            HashMap fragments = activity.fragmentMap;
            int itemId = item.getItemId();
            BookshelfFragment bookshelf = null;
            DiscoveryFragment discovery = null;
            if (itemId == R.id.menu_bookshelf) {
                // Example: taps at t and t + 250 ms on a stale record: the first stores t and
                // returns, the second is within 300 ms and scrolls, and the stored time is not
                // updated by the second tap.
                if (System.currentTimeMillis() - activity.bookshelfReselectTime > 300L) {
                    activity.bookshelfReselectTime = System.currentTimeMillis();
                    return true;
                }
                Object fragment = fragments.get(activity.getFragmentKey(0));
                if (fragment instanceof BookshelfFragment) {
                    bookshelf = (BookshelfFragment) fragment;
                }
                if (bookshelf != null) {
                    bookshelf.scrollToTop();
                    return true;
                }
            } else if (itemId == R.id.menu_discovery) {
                if (System.currentTimeMillis() - activity.discoveryReselectTime > 300L) {
                    activity.discoveryReselectTime = System.currentTimeMillis();
                    return true;
                }
                Object fragment = fragments.get(1);
                if (fragment instanceof DiscoveryFragment) {
                    discovery = (DiscoveryFragment) fragment;
                }
                if (discovery != null) {
                    DiscoveryAdapter adapter = discovery.getAdapter();
                    int expanded = adapter.expandedPosition;
                    // A negative expandedPosition means nothing is expanded, so the list scrolls
                    // to the top, smoothly if the setting asks for it; an expanded entry is
                    // collapsed and refreshed instead of scrolling.
                    if (expanded < 0) {
                        if (AppSettings.getSmoothScroll()) {
                            discovery.getBinding().list.smoothScrollToPosition(0);
                            return true;
                        }
                        discovery.getBinding().list.scrollToPosition(0);
                        return true;
                    }
                    adapter.expandedPosition = -1;
                    adapter.refreshItem(expanded);
                    return true;
                }
            }
        } else {
            OnItemSelectedListener listener = MaterialFields.selectedListener(navigationView);
            if (listener == null) {
                return false;
            }
            MainActivity activity = (MainActivity) listener;
            Integer[] positions = activity.realPositions;
            MainBinding binding = activity.getBinding();
            int itemId = item.getItemId();
            if (itemId == R.id.menu_bookshelf) {
                binding.viewPager.setCurrentItem(0, false);
                return true;
            }
            if (itemId == R.id.menu_discovery) {
                // ArraysKt.indexOf gives -1 when the position is absent from realPositions, and
                // that is passed to setCurrentItem unchanged.
                binding.viewPager.setCurrentItem(ArraysKt.indexOf(positions, activity.discoveryPosition), false);
                return true;
            }
            if (itemId == R.id.menu_rss) {
                binding.viewPager.setCurrentItem(ArraysKt.indexOf(positions, activity.rssPosition), false);
                return true;
            }
            if (itemId == R.id.menu_my_config) {
                binding.viewPager.setCurrentItem(ArraysKt.indexOf(positions, activity.myPosition), false);
            }
        }
        // Every path without an early return reports true, including a my-config tap and ids that
        // match no branch.
        return true;
    }

    /**
     * Reads one encoded public point for the curve in target. The first byte picks the form: 2 or
     * 3 means one field element follows, 4, 6 or 7 means two, while 0, any other byte and end of
     * stream go to Failures. Example: for a 256-bit field fieldLength is 32, so a key starting
     * with 2 is 33 bytes and one starting with 4 is 65.
     */
    @Override
    public AsymmetricKeyParameter readKey(InputStream stream) throws IOException {
        ECDomainParameters domainParameters = (ECDomainParameters) target;
        int first = stream.read();
        if (first >= 0) {
            if (first != 0) {
                boolean compressed;
                if (first != 2 && first != 3) {
                    if (first != 4 && first != 6 && first != 7) {
                        // first | 0x100 forces three hex digits and substring(1) keeps the last
                        // two, so 5 prints as 05 and 255 as ff.
                        Failures.failIo("Sender's public key has invalid point encoding type: 0x"
                                .concat(Strings.toLowerCase(Integer.toHexString(first | 0x100).substring(1))));
                        return null;
                    }
                    compressed = false;
                } else {
                    compressed = true;
                }
                ECCurve curve = domainParameters.getCurve();
                int fieldLength = (curve.getFieldSize() + 7) / 8;
                int encodedLength = (compressed ? fieldLength : fieldLength * 2) + 1;
                byte[] encoded = new byte[encodedLength];
                encoded[0] = (byte) first;
                int remaining = encodedLength - 1;
                // Fewer bytes than the form needs are reported as end of stream.
                if (Streams.readFully(stream, encoded, 1, remaining) == remaining) {
                    // decodePoint sees the whole encoding including its first byte, which is why
                    // that byte was stored at index 0.
                    return new ECPublicKeyParameters(curve.decodePoint(encoded), domainParameters);
                }
                Failures.failEndOfStream();
                return null;
            }
            Failures.failIo("Sender's public key invalid.");
            return null;
        }
        Failures.failEndOfStream();
        return null;
    }

    /**
     * Multiplies the 128-bit value in x, word 1 holding the high half, using the table init built
     * in target. The accumulator starts from the entry for the top byte of x[1] and then takes the
     * 15 lower bytes from high to low; x is overwritten with the result, and init must have run
     * first.
     */
    @Override
    public void multiplyH(long[] x) {
        long[] result = new long[2];
        long[] entry = ((long[][]) target)[(int) (x[1] >>> 56) & 0xff];
        result[0] = entry[0];
        result[1] = entry[1];
        // shift by one byte and add the table entry of the next byte
        for (int i = 14; i >= 0; i--) {
            long low = result[0];
            long high = result[1];
            long carry = high >>> 56;
            // The byte shifted out of the high word, carry, is folded back into the low word
            // through the XOR of carry shifted by 0, 1, 2 and 7 bits.
            long shiftedLow = result[0] = carry << 7 ^ (low << 8 ^ carry ^ carry << 1 ^ carry << 2);
            long shiftedHigh = result[1] = low >>> 56 | high << 8;
            // i picks the word with i >>> 3 and the byte with (i & 7) * 8, e.g. i = 14 reads bits
            // 48 to 55 of x[1] and i = 7 reads bits 56 to 63 of x[0].
            long[] next = ((long[][]) target)[(int) (x[i >>> 3] >>> ((i & 7) << 3)) & 0xff];
            result[0] = next[0] ^ shiftedLow;
            result[1] = shiftedHigh ^ next[1];
        }
        x[0] = result[0];
        x[1] = result[1];
    }

    /**
     * Removes only tasks posted with this builder as token, which is the delayed task
     * onItemHoverEnter scheduled for this menu.
     */
    @Override
    public void onItemHoverExit(MenuBuilder builder, MenuItem item) {
        ((CascadingPopup) target).handler.removeCallbacksAndMessages(builder);
    }

    @Override
    public void onLoadCanceled(Loader.Loadable task, long elapsedMs, long durationMs, boolean released) {}

    /**
     * Before the session is prepared every error becomes preparationError and loading stops.
     * Afterwards a BindException cause is retried while bindRetries is below 3, so counts 0, 1 and
     * 2 retry and the fourth such error stops; other errors become a playback error naming the
     * track URI. Every path but the retry returns DONT_RETRY.
     */
    @Override
    public Loader.LoadErrorAction onLoadError(Loader.Loadable task, long elapsedMs, long durationMs, IOException error, int errorCount) {
        TrackLoadable loadable = (TrackLoadable) task;
        RtspSession session = (RtspSession) target;
        if (!session.prepared) {
            session.preparationError = error;
        } else if (error.getCause() instanceof BindException) {
            if (session.bindRetries++ < 3) {
                return Loader.RETRY;
            }
        } else {
            session.playbackError = new RtspPlaybackException(loadable.track.uri.toString(), error);
        }
        return Loader.DONT_RETRY;
    }

    /**
     * Only checking adds id to the counter; unchecking leaves it unchanged.
     */
    public void onItemChecked(int id, boolean checked) {
        Counter counter = (Counter) target;
        if (checked) {
            counter.add(id);
        }
    }

    /**
     * A completion with zero loaded bytes switches the session to TCP unless it is already on it
     * and returns without finishing any loader. Otherwise the loader owning this exact loadable,
     * matched by identity, is finished and the client state is set to 1.
     */
    @Override
    public void onLoadCompleted(Loader.Loadable task, long elapsedMs, long durationMs) {
        TrackLoadable loadable = (TrackLoadable) task;
        RtspSession session = (RtspSession) target;
        long loaded = session.loadedBytes();
        ArrayList loaders = session.trackLoaders;
        if (loaded == 0L) {
            if (!session.usingTcp) {
                RtspSession.switchToTcp(session);
            }
            return;
        }
        for (int i = 0; i < loaders.size(); i++) {
            TrackLoader loader = (TrackLoader) loaders.get(i);
            if (loader.loadInfo.loadable == loadable) {
                loader.finish();
                break;
            }
        }
        session.client.state = 1;
    }

    /**
     * With checkUnsafe set, a name equal, ignoring case, to the unsafe header name at index 0 or 1
     * throws UnsafeHeaderException before anything is added; name and value then pass the
     * library's header checks before the value is appended.
     */
    public void appendHeader(String name, String value, boolean checkUnsafe) {
        if (checkUnsafe) {
            String[] unsafeHeaders = HttpHeaders.INSTANCE.getUnsafeHeaders();
            for (int i = 0; i < 2; i++) {
                if (StringsKt.equals(unsafeHeaders[i], name, true)) {
                    throw new UnsafeHeaderException(name);
                }
            }
        }
        HttpHeaders.INSTANCE.checkHeaderName(name);
        HttpHeaders.INSTANCE.checkHeaderValue(value);
        ((RequestBuilder) target).headers.append(name, value);
    }

    /**
     * Builds the table multiplyH reads, where entry k ends up as k times h under the doubling rule
     * below. A null target gets a fresh table, an existing table whose entry 1 already equals h is
     * kept as is, and any other is overwritten in place; entry 0 is never written. Example: entry
     * 3 is doubled h XOR h, and entry 6 is entry 3 doubled.
     */
    @Override
    public void init(long[] h) {
        long[][] tables = (long[][]) target;
        if (tables == null) {
            target = new long[256][2];
        } else {
            long[] current = tables[1];
            // The two words are compared with one OR of XORs, which is zero only when both match.
            if ((h[0] ^ current[0] | h[1] ^ current[1]) == 0L) {
                return;
            }
        }
        long[] first = ((long[][]) target)[1];
        first[0] = h[0];
        first[1] = h[1];
        // entry 2k is entry k doubled, entry 2k + 1 adds H to it
        for (int i = 2; i < 256; i += 2) {
            long[][] table = (long[][]) target;
            // Filling in increasing i means entry i >> 1 is always complete before it is doubled.
            long[] half = table[i >> 1];
            long[] doubled = table[i];
            long low = half[0];
            long high = half[1];
            // Doubling shifts the pair left one bit; when the top bit of the high word was set,
            // high >> 63 is all ones and 0x87 is XORed into the low word, otherwise nothing is.
            long newLow = doubled[0] = high >> 63 & 0x87L ^ low << 1;
            long newHigh = doubled[1] = low >>> 63 | high << 1;
            long[] base = table[1];
            long[] sum = table[i + 1];
            sum[0] = base[0] ^ newLow;
            sum[1] = newHigh ^ base[1];
        }
    }

    @Override
    public void onLoadStarted(Loader.Loadable task, long elapsedMs, long durationMs, int retryCount) {}

    /**
     * Tag 10 runs every finder of the SourceList from the adjusted start and keeps the match that
     * starts earliest, ignoring matches with no groups; ties go to the earlier finder, and the
     * scan stops once a match starts right at from. patternIndex records the winning finder's list
     * position. Other tags ask the RouteResolver, and null means no match either way. Example:
     * from 2, finder 0 at 5, finder 1 at 3, finder 2 at 2 leaves finder 2 and stops.
     */
    public MatchOutcome match(TextInput input, int start) {
        switch (this.tag) {
            case 10: {
                SourceList sources = (SourceList) target;
                int from = input.adjustStart(start);
                int bestStart = 0;
                int index = 0;
                PatternMatch best = null;
                for (Finder finder : (List<Finder>) sources.finders) {
                    PatternMatch found = finder.find(input, from);
                    if (found != null && ((GroupSet) found.groups).count() > 0) {
                        int foundStart = found.start(0);
                        if (best == null || foundStart < bestStart) {
                            found.patternIndex = index;
                            best = found;
                            bestStart = foundStart;
                        }
                        if (foundStart == from) {
                            break;
                        }
                    }
                    index++;
                }
                return best != null ? new MatchOutcome(best, input) : null;
            }
            default: {
                Route route = ((RouteResolver) target).resolve(input, start);
                return route != null ? new MatchOutcome(route, input) : null;
            }
        }
    }

    /**
     * Returns the first value stored under name, or null when the header is absent or has no
     * values.
     */
    public String getHeader(String name) {
        List values = ((RequestBuilder) target).headers.getAll(name);
        return (String) CollectionsKt.firstOrNull(values == null ? CollectionsKt.emptyList() : values);
    }
}
