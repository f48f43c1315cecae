/*
 * Bundles many small adapters into one class. The constructor picks an int kind, which decides
 * what the two untyped slots, first and second, hold. Methods cast those slots to the types their
 * own kind stores, so a method works only on an instance built for it; on any other instance it
 * throws ClassCastException. Some methods share state: the kind 16 queue is read by stopQueue and
 * is also handed to the hg.m_2 kept in second, and the kind 9 registry's lock c guards both
 * provider registration and provider lookup. release() clears both slots, after which methods that
 * dereference them throw NullPointerException.
 */
package app.action;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.ActionMode;
import android.view.Menu;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.appcompat.widget.SearchView;
import androidx.collection.SimpleArrayMap;
import androidx.constraintlayout.core.PriorityGoalRow;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.media3.common.FlagSet;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.preference.PreferenceFragmentCompat;
import androidx.savedstate.SavedStateRegistry;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk;
import androidx.preference.PreferenceScreen;

import com.jayway.jsonpath.Configuration;
import com.jayway.jsonpath.Option;
import com.jayway.jsonpath.internal.path.EvaluationContextImpl;
import com.jayway.jsonpath.spi.json.JsonProvider;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.legado.app.release.R;

import io.legado.app.data.AppDatabase;
import io.legado.app.data.dao.HttpTTSDao;
import io.legado.app.ui.config.ConfigActivity;

import java.util.Objects;
import java.util.Optional;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal._UtilCommonKt;
import okhttp3.internal._UtilJvmKt;
import okhttp3.internal.ws.WebSocketExtensions;

import okio.Pipe;
import okio.Sink;
import okio.Socket;
import okio.Source;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.select.Elements;
import org.jsoup.select.NodeTraversor;
import org.jsoup.select.NodeVisitor;

import org.bouncycastle.crypto.digests.SHAKEDigest;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.FixedPointPreCompInfo;
import org.bouncycastle.math.ec.FixedPointUtil;
import org.bouncycastle.math.ec.PreCompCallback;
import org.bouncycastle.math.ec.PreCompInfo;
import org.snakeyaml.engine.v2.constructor.ConstructYamlNull;
import org.snakeyaml.engine.v2.constructor.json.ConstructOptionalClass;
import org.snakeyaml.engine.v2.constructor.json.ConstructUuidClass;
import org.snakeyaml.engine.v2.constructor.json.ConstructYamlBinary;
import org.snakeyaml.engine.v2.constructor.json.ConstructYamlJsonBool;
import org.snakeyaml.engine.v2.constructor.json.ConstructYamlJsonFloat;
import org.snakeyaml.engine.v2.constructor.json.ConstructYamlJsonInt;
import org.snakeyaml.engine.v2.nodes.Tag;
import org.snakeyaml.engine.v2.resolver.JsonScalarResolver;

/**
 * Implements several unrelated callback interfaces at once. An instance serves only the ones that
 * match the types its constructor put into first and second.
 */
public final class MultiTypeHolder
        implements ResourceEncoder,
        eb.b_2,
        Callback,
        gi.n_2,
        Socket,
        SearchView.OnQueryTextListener,
        PreCompCallback,
        NodeVisitor {

    /**
     * Fixed at construction. post(), get(), decapsulate() and toString() branch on it, and it
     * tells a maintainer which casts of first and second will succeed.
     */
    public final int kind;
    /**
     * Untyped slot whose content depends on kind. It is reassigned by scheduleRecreation for kind
     * 9 (second) and cleared by release().
     */
    public Object first;
    /**
     * Second untyped slot, interpreted per kind just like first. For kind 18 it holds the
     * PriorityGoalRow, while first is left null.
     */
    public Object second;

    /**
     * Only kind 12 fills the slots here. Any other kind leaves first and second null, so methods
     * that cast and dereference them fail until something assigns them.
     */
    public MultiTypeHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 12: {
                // Maps each Tag to the object that builds values of that tag. It is stored in
                // first before any entries exist and is filled after the resolver, so both slots
                // are set by the time the constructor returns.
                HashMap adapters = new HashMap<>();
                this.first = adapters;
                // maps each value type to the characters a token of that type may start with
                JsonScalarResolver typeDetector = new JsonScalarResolver();
                Tag anyType = Tag.NULL;
                // The null tag is registered twice: here for the EMPTY pattern with no start
                // characters, and again below for the NULL pattern. Both patterns therefore
                // resolve to the same tag and share one ConstructYamlNull.
                typeDetector.addImplicitResolver(anyType, JsonScalarResolver.EMPTY, null);
                Tag booleanType = Tag.BOOL;
                typeDetector.addImplicitResolver(booleanType, JsonScalarResolver.BOOL, "tf");
                Tag integerType = Tag.INT;
                // The integer and float patterns both accept '-' and digits as a first character,
                // so a token such as "-12" is offered to both. Float also accepts a leading '.'.
                typeDetector.addImplicitResolver(integerType, JsonScalarResolver.INT, "-0123456789");
                Tag decimalType = Tag.FLOAT;
                typeDetector.addImplicitResolver(decimalType, JsonScalarResolver.FLOAT, "-0123456789.");
                typeDetector.addImplicitResolver(anyType, JsonScalarResolver.NULL, "n\0");
                // Environment-style tokens are recognized only when they begin with '$'. No
                // builder for ENV_TAG is put into adapters here.
                typeDetector.addImplicitResolver(Tag.ENV_TAG, JsonScalarResolver.ENV_FORMAT, "$");
                this.second = typeDetector;
                adapters.put(anyType, new ConstructYamlNull());
                adapters.put(booleanType, new ConstructYamlJsonBool());
                adapters.put(integerType, new ConstructYamlJsonInt());
                adapters.put(decimalType, new ConstructYamlJsonFloat());
                // Binary, UUID and Optional have no implicit pattern in the resolver, so they are
                // reached only through their tags, not by inspecting a plain scalar.
                adapters.put(Tag.BINARY, new ConstructYamlBinary());
                adapters.put(new Tag(UUID.class), new ConstructUuidClass());
                // The Optional builder receives the same resolver, so values inside an Optional
                // resolve with the rules registered above.
                adapters.put(new Tag(Optional.class), new ConstructOptionalClass(typeDetector));
                return;
            }
            default:
                return;
        }
    }

    /**
     * Kind 9. The registry in first is used by consumeRestoredStateForKey,
     * findSavedStateHandlesProvider, registerSavedStateProvider and scheduleRecreation. second
     * stays null until scheduleRecreation creates it on first use.
     */
    public MultiTypeHolder(f7.b_2 registry) {
        this.kind = 9;
        this.first = registry;
    }

    /**
     * Kind 1. first is looked up by class through a0.d_2.a.c and cast to the quirk type, and
     * second is an a3.s_2 built from the given name with the flag 1.
     */
    public MultiTypeHolder(String name) {
        this.kind = 1;
        this.first = (ExtraSupportedOutputSizeQuirk)
                a0.d_2.a.c(ExtraSupportedOutputSizeQuirk.class);
        this.second = new a3.s_2(name, 1);
    }

    /**
     * Returns the same strategy for every options value.
     */
    @Override
    public final EncodeStrategy getEncodeStrategy(Options options) {
        return EncodeStrategy.TRANSFORMED;
    }

    /**
     * Kind 5. The handler is kept only when a listener is supplied, so post() and postUpdate() do
     * nothing for an instance built without a listener.
     */
    public MultiTypeHolder(Handler handler, VideoRendererEventListener listener) {
        this.kind = 5;
        this.first = listener != null ? handler : null;
        this.second = listener;

        if (listener != null) {
            // Dereferencing the handler here makes a null handler paired with a non-null listener
            // fail with NullPointerException at construction time rather than at the first post.
            handler.getClass();
        }
    }

    /**
     * Entering and leaving the monitor of counters waits until no other thread holds it before
     * anything is posted.
     */
    private void postToHandler(DecoderCounters counters) {
        synchronized (counters) {
        }

        // The handler is null exactly when the constructor got no listener, and in that case no
        // task is posted.
        Handler handler = (Handler) this.first;
        if (handler != null) {
            handler.post(new c5.i0_2(this, counters, 1));
        }
    }

    /**
     * Returning false means the text change is not consumed, so SearchView keeps its default
     * handling of typed text.
     */
    @Override
    public boolean onQueryTextChange(String query) {
        return false;
    }

    /**
     * Cancels both pipes, second before first, so neither direction of the socket can keep
     * transferring data afterwards.
     */
    @Override
    public void cancel() {
        ((Pipe) this.second).cancel();
        ((Pipe) this.first).cancel();
    }

    /**
     * The sink writes into the first pipe while getSource reads from the second, so bytes written
     * here never come back through this object's own source; the other ends of the pipes belong to
     * the peer.
     */
    @Override
    public final Sink getSink() {
        return ((Pipe) this.first).sink();
    }

    @Override
    public final Source getSource() {
        return ((Pipe) this.second).source();
    }

    /**
     * Searches the preferences of the fragment currently shown in configFrameLayout and lets the
     * user pick a match. The method returns true on every path, so SearchView never runs its own
     * submit handling.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        String trimmed;
        ConfigActivity activity;
        SearchView searchView;
        PreferenceFragmentCompat configFragment;
        PreferenceScreen screen;

        activity = (ConfigActivity) this.first;
        // A null query is treated as empty. Like a whitespace-only query, it then skips the search
        // entirely.
        if (query == null) {
            query = "";
        }
        searchView = (SearchView) this.second;

        int searchState = ConfigActivity.searchState;
        trimmed = StringsKt.trim((CharSequence) query).toString();

        if (!trimmed.isEmpty()) {
            Object fragment = activity.getSupportFragmentManager().findFragmentById(R.id.configFrameLayout);
            // Any fragment that is not a PreferenceFragmentCompat, or no fragment at all, leaves
            // configFragment null, and the search silently does nothing.
            if (fragment instanceof PreferenceFragmentCompat) {
                configFragment = (PreferenceFragmentCompat) fragment;
            } else {
                configFragment = null;
            }

            if (configFragment != null) {
                screen = configFragment.getPreferenceScreen();

                // Searching starts from the root screen with an empty list, collecting every
                // preference that matches the trimmed text.
                ArrayList matchingEntries = ConfigActivity.findPreferences(screen, trimmed, CollectionsKt.emptyList());

                // With no matches only a toast is shown. Otherwise the matches go into a selector
                // dialog titled with the search string, and the listener there receives the
                // SearchView and the fragment so it can act on the chosen entry.
                if (matchingEntries.isEmpty()) {
                    app.util.FontDialogs.toast(activity, R.string.config_search_empty);
                } else {
                    dialogs.SelectorDialogs.selector(activity,
                            activity.getString(R.string.search),
                            matchingEntries,
                            new ds.SettingsSearchPickListener(searchView, 3, configFragment));
                }
            }
        }

        return true;
    }

    /**
     * Synchronized so the emptiness check and the call on hg.m_2 happen together. The
     * LinkedHashSet in first is the same queue the kind 16 constructor handed to hg.m_2, and e(0L)
     * is called only while that queue still has entries.
     */
    public synchronized void stopQueue() {
        if (!((LinkedHashSet) this.first).isEmpty()) {
            ((hg.m_2) this.second).e(0L);
        }
    }

    /**
     * Kind 0. Both the database and its HttpTTSDao are kept so loadList can run the DAO query
     * through the database.
     */
    public MultiTypeHolder(AppDatabase appDatabase) {
        this.kind = 0;
        this.first = appDatabase;
        this.second = appDatabase.getHttpTTSDao();
    }

    /**
     * Drops both references. Any later method that casts and dereferences first or second throws
     * NullPointerException.
     */
    public final void release() {
        this.first = null;
        this.second = null;
    }

    /**
     * Decides whether a parsed value passes the filter in second, using the configuration from the
     * evaluation context in first. Any value that is not a Map yields false.
     */
    @Override
    public boolean c(Object parsed) {
        gi.l holder = (gi.l) this.second;
        Configuration config = ((EvaluationContextImpl) this.first).configuration();
        JsonProvider jsonProvider = config.jsonProvider();

        if (parsed instanceof Map) {
            // When holder.z() is false, every map passes regardless of its keys.
            if (!holder.z()) {
                return true;
            }
            // If holder.x() holds and the configuration maps missing leaves to null, absent keys
            // would read as null anyway, so the map passes without a key check.
            if (holder.x() &&
                    config.getOptions().contains(Option.DEFAULT_PATH_LEAF_TO_NULL)) {
                return true;
            }

            // Otherwise the map must contain every key in holder.g. For example, with g = [a, b],
            // keys {a, b, c} pass and keys {a} fail.
            return jsonProvider.getPropertyKeys(parsed).containsAll(holder.g);
        }
        return false;
    }

    /**
     * Each key can be consumed once; it is removed even if absent, and the whole bundle is dropped
     * after the last key is taken. Before g is set, it throws IllegalStateException.
     */
    public Bundle consumeRestoredStateForKey(String key) {
        f7.b_2 registry = (f7.b_2) this.first;
        if (registry.g) {
            Bundle restored = registry.f;
            if (restored == null) {
                return null;
            }
            // getBundle is called only when the key is present, so an absent key yields null. The
            // remove afterwards still runs, so a repeated call for the same key returns null.
            Bundle bundle = restored.containsKey(key) ? restored.getBundle(key) : null;
            restored.remove(key);
            if (restored.isEmpty()) {
                registry.f = null;
            }
            return bundle;
        }
        app.dispatch4.EmptyLog.illegalState("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
        return null;
    }

    /**
     * Kind 18. The row goes into second, and first stays null until assigned, which toString
     * relies on when deciding whether to print the array.
     */
    public MultiTypeHolder(PriorityGoalRow row) {
        this.kind = 18;
        this.second = row;
    }

    @Override
    public final String toString() {
        // Only kind 18 gets the custom text; every other kind uses Object.toString.
        if (this.kind != 18) {
            return super.toString();
        }

        String text = "[ ";
        if (this.first != null) {
            // Prints exactly nine entries of Y, so Y must hold at least nine elements when first
            // is set.
            for (int i = 0; i < 9; i++)
                text = new StringBuilder(text).append(((i1.e_2) this.first).Y[i]).append(" ").toString();
        }

        // When first is null, the loop is skipped and the result is "[ ] null", because appending
        // a null object writes "null".
        return new StringBuilder(text).append("] ").append((i1.e_2) this.first).toString();
    }

    /**
     * Kind 16. The new LinkedHashSet is stored in first and also passed to hg.m_2, so stopQueue
     * sees the same entries hg.m_2 works with.
     */
    public MultiTypeHolder(ue.f_2 httpTransaction, nf.e_2 logger, hg.j_2 headerObtainer, hg.e_2 requester, Context context, String urlHost, hg.o_2 process, ScheduledExecutorService executor) {
        this.kind = 16;

        LinkedHashSet queue = new LinkedHashSet<>();
        this.first = queue;
        this.second = new hg.m_2(httpTransaction, logger, headerObtainer, requester, context, urlHost, queue, process, executor);
    }

    /**
     * Tears down an action mode. The wrapped platform callback is told first, then delegate's
     * pending callback, fade-out animation and references are cleared, and delegate.H() runs last.
     */
    public final void finishActionMode(androidx.appcompat.view.ActionMode mode) {
        c3_2 wrapper = (c3_2) this.first;
        ((ActionMode.Callback) wrapper.a).onDestroyActionMode(
                wrapper.d(mode)
        );

        k.c0_2 delegate = (k.c0_2) this.second;
        // When q3 is set, the runnable r3 is removed from the decor view so it cannot fire after
        // the mode has ended.
        if (delegate.q3 != null) {
            delegate.g3.getDecorView().removeCallbacks(delegate.r3);
        }

        if (delegate.p3 != null) {
            // A running animator in s3 is cancelled before a new one is started, so two fades
            // never compete on p3.
            if (delegate.s3 != null) delegate.s3.cancel();
            ViewPropertyAnimatorCompat animator = ViewCompat.animate(delegate.p3);
            animator.alpha(0.0F);
            delegate.s3 = animator;
            // The fade to alpha 0 is stored in s3, so a later call can cancel it. Its end is
            // handled by a k.t_2 listener.
            animator.setListener(new k.t_2(this, 2));
        }

        // Cleared before insets are reapplied and H() is called, so both see that no mode is
        // active.
        delegate.o3 = null;
        delegate.u3.requestApplyInsets();
        delegate.H();
    }

    /**
     * Menu wrappers are cached in wrapper.d per framework menu, so repeated prepares hand the callback
     * the same wrapper object.
     */
    public final boolean prepareActionMode(androidx.appcompat.view.ActionMode actionMode, Menu menu) {
        // Insets are requested before the callback runs. The return value is whatever the wrapped
        // callback answers.
        k.c0_2 delegate = (k.c0_2) this.second;
        delegate.u3.requestApplyInsets();
        c3_2 wrapper = (c3_2) this.first;
        ActionMode.Callback callback = (ActionMode.Callback) wrapper.a;
        ActionMode wrappedMode = wrapper.d(actionMode);
        SimpleArrayMap menus = (SimpleArrayMap) wrapper.d;
        Menu wrappedMenu = (Menu) menus.get(menu);
        if (wrappedMenu == null) {
            wrappedMenu = new MenuWrapperICS((Context) wrapper.b, (MenuBuilder) menu);
            menus.put(menu, wrappedMenu);
        }

        return callback.onPrepareActionMode(wrappedMode, wrappedMenu);
    }

    /**
     * Builds a comb lookup table for fixed-point multiplication. The curve comes from first and
     * the base point from second. An existing table is reused when it is already large enough.
     */
    @Override
    public final PreCompInfo precompute(PreCompInfo existing) {
        ECCurve curve = (ECCurve) this.first;
        FixedPointPreCompInfo existingInfo = existing instanceof FixedPointPreCompInfo ? (FixedPointPreCompInfo) existing : null;

        int width, size;

        int combSize = FixedPointUtil.getCombSize(curve);
        // Width is 6 when the comb size exceeds 250 and 5 otherwise. For example, a comb size of
        // 256 gives width 6 and a table of 1 << 6 = 64 points.
        if (combSize > 250)
            width = 6;
        else
            width = 5;

        size = 1 << width;
        // A previous FixedPointPreCompInfo with at least size entries is returned unchanged, so
        // repeated calls do not rebuild the table.
        if (existingInfo != null && existingInfo.getLookupTable() != null && existingInfo.getLookupTable().getSize() >= size) {
            return existingInfo;
        }

        // k is the comb size divided by width, rounded up. For a comb size of 256 and width 6,
        // (256 + 5) / 6 = 43, and each spaced power is the previous one doubled 43 times.
        int k = (combSize + width - 1) / width;
        int pointCount = width + 1;
        ECPoint[] powerOfTwosSpaced = new ECPoint[pointCount];
        powerOfTwosSpaced[0] = (ECPoint) this.second;
        for (int j = 1; j < width; j++) {
            powerOfTwosSpaced[j] = powerOfTwosSpaced[j - 1].timesPow2(k);
        }
        // The array holds width + 1 points: width spaced powers, each made from the previous one
        // with timesPow2(k), and in the last slot entry 0 minus entry 1.
        powerOfTwosSpaced[width] = powerOfTwosSpaced[0].subtract(powerOfTwosSpaced[1]);

        // The spaced points are normalized once, before the additions that build the table.
        curve.normalizeAll(powerOfTwosSpaced, 0, pointCount, null);

        ECPoint[] preComp = new ECPoint[size];
        preComp[0] = powerOfTwosSpaced[0];
        // Every preComp[m] is entry 0 combined with the spaced power for each set bit of m. Higher
        // bits are filled first, so preComp[m - num] is ready: for m = 6, preComp[4] comes from j
        // = 2, then preComp[6] = preComp[4].add(powerOfTwosSpaced[1]).
        for (int j = width - 1; j >= 0; --j) {
            ECPoint factor = powerOfTwosSpaced[j];
            int num = 1 << j;
            int step = num << 1;
            for (int m = num; m < size; m += step) {
                preComp[m] = preComp[m - num].add(factor);
            }
        }

        // The whole table is normalized again before it goes into the cache-safe lookup table.
        curve.normalizeAll(preComp, 0, size, null);

        FixedPointPreCompInfo result = new FixedPointPreCompInfo();
        result.setLookupTable(curve.createCacheSafeLookupTable(preComp, 0, size));
        // The extra point in slot width is stored as the offset next to the table and width.
        result.setOffset(powerOfTwosSpaced[width]);
        result.setWidth(width);

        return result;
    }

    /**
     * True when the FlagSet in first contains the flag.
     */
    public final boolean isSelected(int flag) {
        return ((FlagSet) this.first).contains(flag);
    }

    /**
     * Posts decoder counters to the handler in first. Kind 5 goes through postToHandler, and every
     * other kind posts an f4.o_2 task instead. In both cases nothing happens when no handler is
     * kept.
     */
    public final void post(DecoderCounters counters) {
        switch (this.kind) {
            default: {
                // Entering the counters' monitor waits for any thread holding it before the task
                // is posted.
                synchronized (counters) {
                }

                Handler handler = (Handler) this.first;
                if (handler != null) {
                    handler.post(new f4.o_2(this, counters, 0));
                }

                return;
            }
            case 5: {
                postToHandler(counters);
            }
        }
    }

    /**
     * Kind 8. Keeps the flag set and builds a SparseArray holding, for each flag in order, the
     * EventTime stored under that flag.
     */
    public MultiTypeHolder(FlagSet state, SparseArray cachedTabStates) {
        this.kind = 8;
        this.first = state;
        SparseArray clonedTabsState = new SparseArray<>(state.size());
        for (int i = 0; i < state.size(); i++) {
            int key = state.get(i);
            AnalyticsListener.EventTime cachedTabState = (AnalyticsListener.EventTime) cachedTabStates.get(key);
            // Every flag must have an entry. For example, with flags {3, 7} and no entry for 7,
            // the copy of 3 succeeds and then NullPointerException is thrown.
            if (cachedTabState == null) throw new NullPointerException();
            clonedTabsState.append(key, cachedTabState);
        }

        this.second = clonedTabsState;
    }

    /**
     * Builds a new object on each call. Kind 7 combines the context from the bx.e_2 in first with
     * the component from the provider in second, and every other kind builds a jb.f_2 from the two
     * providers plus fixed kc objects.
     */
    @Override
    public final Object get() {
        switch (this.kind) {
            default: {
                kc.c0_2 wp = new kc.c0_2(6);
                kc.b0_2 wc = new kc.b0_2(6);
                Object value = ((fu.a_2) this.first).get();
                fu.a_2 provider = (fu.a_2) this.second;
                jb.h_2 store = (jb.h_2) value;
                jb.a_2 config = jb.a_2.f;
                return new jb.f_2(wp, wc, config, store, provider);
            }
            case 7: {
                Context context = (Context) ((bx.e_2) this.first).c;
                j2_2 component = (j2_2) ((fg.c) this.second).get();
                return new db.d_2(context, component);
            }
        }
    }

    /**
     * Generic constructor for kinds that need no setup. The caller must supply slot contents
     * matching what that kind's methods cast to.
     */
    public MultiTypeHolder(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Takes second before first, so callers must pass the arguments in that order.
     */
    public MultiTypeHolder(int kind, Object second, Object first, boolean reversed) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 4. second holds the private key, and first is the q field of the key's d parameters,
     * which decapsulate uses as its engine.
     */
    public MultiTypeHolder(c40.f_2 privateKey) {
        this.kind = 4;
        this.second = privateKey;
        this.first = ((c40.e_2) privateKey.d).q;
    }

    /**
     * Kind 29. The key goes into first, and second is the p00.a_2 built from the key's d
     * parameters, which decapsulate uses for its sizes and its encryption step.
     */
    public MultiTypeHolder(v00.n1_2 privateKey) {
        this.kind = 29;
        // A null key throws NullPointerException.
        if (privateKey == null) {
            app.dispatch4.EmptyLog.nullArgument("'privateKey' cannot be null");
            throw null;
        }
        this.first = privateKey;
        this.second = p00.a_2.c((v00.m1_2) privateKey.d);
    }

    /**
     * Kind 13. The Optional goes into first, must not be null, and the path is kept in second.
     */
    public MultiTypeHolder(String path, Optional value) {
        this.kind = 13;
        Objects.requireNonNull(value);
        this.first = value;
        this.second = path;
    }

    /**
     * Kind 19. Both arrays must have the same size, and that size may be at most 65535. For
     * example, sizes 3 and 4 throw before any field is set.
     */
    public MultiTypeHolder(SparseIntArray startIndexes, SparseIntArray endIndexes) throws Exception {
        this.kind = 19;
        if (startIndexes.size() != endIndexes.size() || startIndexes.size() > 65535) {
            throw new Exception("invalid startIndexes or endIndexes size");
        }
        this.first = startIndexes;
        this.second = endIndexes;
    }

    /**
     * Recovers a shared key from a ciphertext. Kind 4 uses the c40 engine from first with the
     * private key in second; every other kind uses the p00 engine in second with the private key
     * in first. Each path ends by choosing between a derived key and a rejection value without
     * branching on the comparison.
     */
    public final byte[] decapsulate(byte[] ciphertext) {
        byte[] result = null;
        switch (this.kind) {
            case 4: {
                c40.f_2 privateKey = (c40.f_2) this.second;
                int length = ciphertext.length;
                int cipherTextSize = ((c40.e_2) privateKey.d).a();
                // The ciphertext must be exactly a() + 32 bytes: c1 is the first a() bytes and c2
                // the trailing 32; any other length throws IllegalArgumentException.
                if (length == 32 + cipherTextSize) {
                    // Sized by the engine's d, though only the first i / 8 bytes of it are
                    // returned at the end.
                    byte[] sessionKey = new byte[((c40.a_2) this.first).d];
                    byte[] c1 = org.bouncycastle.util.Arrays.copyOfRange(ciphertext, 0, ((c40.e_2) privateKey.d).a());
                    byte[] c2 = org.bouncycastle.util.Arrays.copyOfRange(ciphertext, ((c40.e_2) privateKey.d).a(), ciphertext.length);

                    byte[] h0 = privateKey.i;
                    byte[] h1 = privateKey.q;
                    byte[] sigma = privateKey.x;

                    c40.a_2 engine = (c40.a_2) this.first;
                    int blockBytes = engine.e;
                    int half = engine.a;
                    int klen = engine.d;
                    int k = engine.b;

                    // The two key parts h0 and h1 are unpacked into k-entry int arrays that the
                    // later bit-flip steps update.
                    int[] h0Compact = new int[k];
                    int[] h1Compact = new int[k];
                    engine.c(h0, h0Compact);
                    engine.c(h1, h1Compact);

                    c40.h_2 ring = (c40.h_2) engine.g;
                    int words = ring.b;
                    long[] t1 = new long[words];
                    long[] t2 = new long[words];
                    // c1 and h0 are converted to ring words and combined by ring.f into t1, which
                    // feeds the rho bits below.
                    ring.a(c1, t1);
                    ring.a(h0, t2);
                    ring.f(t1, t2, t1);

                    int len = ring.a;
                    byte[] rho = new byte[len];
                    // Bits are stored in reversed order. rho[0] is bit 0 of t1, and for i >= 1 bit
                    // i goes to rho[len - i], so bit 1 lands at rho[len - 1] and bit len - 1 lands
                    // at rho[1].
                    rho[0] = (byte) (int) (t1[0] & 1L);
                    for (int i = 1; i < len; i++) {
                        rho[len - i] = (byte) (int) (t1[i >>> 6] >>> (i & 0x3f) & 1L);
                    }

                    int dv = half * 2;
                    byte[] ct = new byte[dv];
                    int[] h0CompactCol = engine.k(h0Compact);
                    int[] h1CompactCol = engine.k(h1Compact);
                    byte[] mask = new byte[dv];
                    byte[] buffer = new byte[half];
                    byte[] lowMask = new byte[dv];

                    // Each rho entry is 0 or 1, so the sum is the number of set bits, which picks
                    // the threshold for the first pass.
                    int weight = 0;
                    for (int i = 0; i < len; i++) {
                        weight += rho[i];
                    }
                    int threshold = c40.a_2.o(weight, half);

                    engine.e(h0CompactCol, rho, buffer);
                    int firstValue = buffer[0] & 0xff;
                    int lowThreshold = threshold - 3;
                    // (value - threshold >> 31) + 1 is 1 when value >= threshold and 0 otherwise.
                    // For example, 40 against 38 gives 1, and 37 gives 0. No branch is taken on
                    // the value.
                    byte firstBit = (byte) ((firstValue - threshold >> 31) + 1);
                    ct[0] = (byte) (ct[0] ^ firstBit);
                    mask[0] = firstBit;
                    // lowMask uses threshold - 3, so it marks every position mask marks, plus
                    // those within three below the threshold.
                    lowMask[0] = (byte) ((firstValue - lowThreshold >> 31) + 1);
                    for (int i = 1; i < half; i++) {
                        int value = buffer[i] & 0xff;
                        // ct is written mirrored: buffer entry i for i >= 1 goes to ct[half - i],
                        // while entry 0 stays at ct[0]. mask and lowMask keep the unmirrored
                        // order.
                        int index = half - i;
                        byte bit = (byte) ((value - threshold >> 31) + 1);
                        ct[index] = (byte) (ct[index] ^ bit);
                        mask[i] = bit;
                        lowMask[i] = (byte) ((value - lowThreshold >> 31) + 1);
                    }

                    engine.e(h1CompactCol, rho, buffer);
                    int secondValue = buffer[0] & 0xff;
                    byte secondBit = (byte) ((secondValue - threshold >> 31) + 1);
                    // The second half repeats the pattern offset by half. Entry 0 goes to
                    // ct[half], and entry i goes to ct[2 * half - i].
                    ct[half] = (byte) (ct[half] ^ secondBit);
                    mask[half] = secondBit;
                    lowMask[half] = (byte) ((secondValue - lowThreshold >> 31) + 1);
                    for (int i = 1; i < half; i++) {
                        int value = buffer[i] & 0xff;
                        int index = half + half - i;
                        byte bit = (byte) ((value - threshold >> 31) + 1);
                        ct[index] = (byte) (ct[index] ^ bit);
                        int maskIndex = half + i;
                        mask[maskIndex] = bit;
                        lowMask[maskIndex] = (byte) ((value - lowThreshold >> 31) + 1);
                    }

                    // Applies l to every position, passing whether mask marked it, so rho,
                    // h0Compact and h1Compact are updated before the extra passes.
                    for (int i = 0; i < dv; i++) {
                        engine.l(rho, i, h0Compact, h1Compact, mask[i] != 0);
                    }

                    // The same step count is used for both passes below: first with mask, then
                    // with the wider lowMask.
                    int steps = (k + 1) / 2 + 1;
                    engine.a(rho, ct, mask, steps, h0Compact, h1Compact, h0CompactCol, h1CompactCol);
                    engine.a(rho, ct, lowMask, steps, h0Compact, h1Compact, h0CompactCol, h1CompactCol);

                    // Four more rounds follow. Each one recomputes the weight and threshold from
                    // the updated rho and flips ct with the same mirrored indexing as above.
                    for (int round = 1; round < 5; round++) {
                        Arrays.fill(mask, (byte) 0);
                        int roundWeight = 0;
                        for (int i = 0; i < len; i++) {
                            roundWeight += rho[i];
                        }
                        int roundThreshold = c40.a_2.o(roundWeight, half);
                        int[] flips = new int[dv];

                        engine.e(h0CompactCol, rho, buffer);
                        int firstFlip = ((buffer[0] & 0xff) - roundThreshold >> 31) + 1;
                        ct[0] ^= (byte) firstFlip;
                        flips[0] = firstFlip;
                        for (int i = 1; i < half; i++) {
                            int flip = ((buffer[i] & 0xff) - roundThreshold >> 31) + 1;
                            ct[half - i] ^= (byte) flip;
                            flips[i] = flip;
                        }

                        engine.e(h1CompactCol, rho, buffer);
                        int secondFlip = ((buffer[0] & 0xff) - roundThreshold >> 31) + 1;
                        ct[half] ^= (byte) secondFlip;
                        flips[half] = secondFlip;
                        for (int i = 1; i < half; i++) {
                            int flip = ((buffer[i] & 0xff) - roundThreshold >> 31) + 1;
                            ct[half + half - i] ^= (byte) flip;
                            flips[half + i] = flip;
                        }

                        for (int i = 0; i < dv; i++) {
                            engine.l(rho, i, h0Compact, h1Compact, flips[i] == 1);
                        }
                    }

                    // pack the bit array, eight bits per byte
                    byte[] packed = new byte[blockBytes * 2];
                    // Index of the next output byte. One byte is written per group of up to eight
                    // ct entries.
                    int out = 0;
                    int next;
                    // Packs the 0/1 entries of ct least-significant bit first. For dv = 10, byte 0
                    // takes entries 0 to 7, and byte 1 takes entries 8 and 9 through the partial
                    // branch, with its upper six bits left 0.
                    for (int pos = 0; pos < dv; pos = next) {
                        next = pos + 8;
                        if (next >= dv) {
                            int v = ct[pos];
                            for (int j = dv - pos - 1; j >= 1; j--) {
                                v |= ct[pos + j] << j;
                            }
                            packed[out] = (byte) v;
                        } else {
                            int v = ct[pos];
                            for (int j = 7; j >= 1; j--) {
                                v |= ct[pos + j] << j;
                            }
                            packed[out] = (byte) v;
                        }
                        out++;
                    }

                    byte[] firstHalf = new byte[blockBytes];
                    byte[] secondHalf = new byte[blockBytes];
                    // The packed bits are split into two blockBytes halves, which are combined
                    // into the klen-byte message and then XORed with c2.
                    engine.n(packed, firstHalf, secondHalf);
                    byte[] message = new byte[klen];
                    engine.i(firstHalf, secondHalf, message);
                    org.bouncycastle.util.Bytes.xorTo(klen, c2, message);
                    // check is derived again from the recovered message and is compared below with
                    // the start of packed.
                    byte[] check = engine.g(message);

                    int diff = 0;
                    // diff stays 0 only when the first f bytes of packed match the re-derived
                    // check, which decides below between the recovered message and sigma.
                    for (int i = 0; i < engine.f; i++) {
                        diff |= packed[i] ^ check[i];
                    }

                    // constant-time choice between the recovered message and the rejection value
                    int keepMask = qq.j2_2.C(~qq.j2_2.C(diff));
                    // keepMask and rejectMask are complements, so every byte below comes from
                    // exactly one of sigma and message.
                    int rejectMask = ~keepMask;
                    for (int i = 0; i < klen; i++) {
                        // With keepMask all ones the byte keeps message; with it zero the byte
                        // becomes sigma. For example, message 0x5A and sigma 0x11 give 0x5A or
                        // 0x11 respectively.
                        message[i] = (byte) (sigma[i] & rejectMask | message[i] & keepMask);
                    }

                    // The session key is derived from the chosen message together with c1 and c2,
                    // then truncated to i / 8 bytes of the key's parameters.
                    engine.h(message, c1, c2, sessionKey);
                    result = org.bouncycastle.util.Arrays.copyOfRange(sessionKey, 0, ((c40.e_2) privateKey.d).i / 8);
                } else {
                    // On a wrong length no key is derived, and if this call returns, result stays
                    // null.
                    app.dispatch4.EmptyLog.error("encapsulation wrong length");
                }
                return result;
            }
            // Every kind other than 4 takes this path and expects first to hold a v00.n1_2 key and
            // second a p00.a_2 engine.
            default: {
                int length = ciphertext.length;
                p00.a_2 engine = (p00.a_2) this.second;
                int ciphertextBytes = engine.j;
                h4.u_2 indCpa = engine.a;
                // The ciphertext must be exactly engine.j bytes; any other length throws
                // IllegalArgumentException.
                if (length == ciphertextBytes) {
                    v00.n1_2 privateKey = (v00.n1_2) this.first;
                    int secretKeyBytes = engine.i;
                    // The encoded private key supplies three things: the secret vector, the 32
                    // bytes at secretKeyBytes - 64 that complete the seed, and the 32 bytes at
                    // secretKeyBytes - 32 used for the rejection key.
                    byte[] encoded = privateKey.getEncoded();
                    byte[] seed = new byte[64];
                    p00.a_2 params = (p00.a_2) indCpa.d;
                    int k = params.b;
                    nc.j_2 uVector = new nc.j_2(k);
                    nc.j_2 secretVector = new nc.j_2(k);
                    short[] vPoly = new short[256];
                    n9.c messagePoly = new n9.c(6);
                    short[] messageCoeffs = (short[]) messagePoly.d;
                    n9.c[] uPolys = (n9.c[]) uVector.c_2;

                    // decompress u: 11 bits per coefficient for four polynomials, otherwise 10 bits
                    if (uPolys.length == 4) {
                        // Eleven input bytes carry eight 11-bit values (88 bits), and 32 such
                        // groups fill the 256 coefficients of one polynomial. The cursor pos keeps
                        // running across polynomials.
                        int pos = 0;
                        for (int poly = 0; poly < uPolys.length; poly++) {
                            for (int group = 0; group < 32; group++) {
                                int b0 = ciphertext[pos] & 0xff;
                                int b1 = ciphertext[pos + 1] & 0xff;
                                int b2 = ciphertext[pos + 2] & 0xff;
                                // Combines the top two bits of byte 2 with all of byte 3 to build
                                // the 11-bit value that spans them.
                                int mid3 = b2 >> 6 | (short) (ciphertext[pos + 3] & 0xff) << 2;
                                int b4 = ciphertext[pos + 4] & 0xff;
                                int b5 = ciphertext[pos + 5] & 0xff;
                                int b6 = ciphertext[pos + 6] & 0xff;
                                int mid6 = b6 >> 7 | (short) (ciphertext[pos + 7] & 0xff) << 1;
                                int b8 = ciphertext[pos + 8] & 0xff;
                                int b9 = ciphertext[pos + 9] & 0xff;
                                short[] unpacked = {(short) (b0 | (short) b1 << 8), (short) (b1 >> 3 | (short) b2 << 5),
                                        (short) (mid3 | (short) (b4 << 10)), (short) (b4 >> 1 | (short) b5 << 7),
                                        (short) (b5 >> 4 | (short) b6 << 4), (short) (mid6 | (short) (b8 << 9)),
                                        (short) (b8 >> 2 | (short) b9 << 6),
                                        (short) (b9 >> 5 | (short) (ciphertext[pos + 10] & 0xff) << 3)};
                                pos += 11;
                                for (int j = 0; j < 8; j++) {
                                    n9.c target = uPolys[poly];
                                    // Scales an 11-bit value up with rounding. For example, 1024
                                    // gives (1024 * 3329 + 1024) >> 11 = 1665, and 0 gives 0.
                                    short coeff = (short) ((unpacked[j] & 0x7ff) * 3329 + 1024 >> 11);
                                    ((short[]) target.d)[group * 8 + j] = coeff;
                                }
                            }
                        }
                    } else {
                        // Five bytes carry four 10-bit values, so 64 groups fill 256 coefficients
                        // per polynomial.
                        int pos = 0;
                        for (int poly = 0; poly < uPolys.length; poly++) {
                            for (int group = 0; group < 64; group++) {
                                int b0 = ciphertext[pos] & 0xff;
                                int b1 = ciphertext[pos + 1] & 0xff;
                                int b2 = ciphertext[pos + 2] & 0xff;
                                int b3 = ciphertext[pos + 3] & 0xff;
                                short[] unpacked = {(short) (b0 | (short) (b1 << 8)),
                                        (short) (b1 >> 2 | (short) (b2 << 6)),
                                        (short) (b2 >> 4 | (short) (b3 << 4)),
                                        (short) (b3 >> 6 | (short) ((ciphertext[pos + 4] & 0xff) << 2))};
                                pos += 5;
                                for (int j = 0; j < 4; j++) {
                                    n9.c target = uPolys[poly];
                                    // Same scaling for 10 bits. For example, 512 gives (512 * 3329
                                    // + 512) >> 10 = 1665.
                                    short coeff = (short) ((unpacked[j] & 0x3ff) * 3329 + 512 >> 10);
                                    ((short[]) target.d)[group * 4 + j] = coeff;
                                }
                            }
                        }
                    }

                    // decompress v: 5 bits per coefficient when k is 4, otherwise 4 bits
                    int offset = params.e;
                    // The v bytes are read starting at params.e, right after wherever that offset
                    // points.
                    if (k == 4) {
                        for (int group = 0; group < 32; group++) {
                            int b0 = ciphertext[offset] & 0xff;
                            int b1 = ciphertext[offset + 1] & 0xff;
                            int b2 = ciphertext[offset + 2] & 0xff;
                            int b3 = ciphertext[offset + 3] & 0xff;
                            int b4 = ciphertext[offset + 4] & 0xff;
                            byte[] unpacked = {(byte) b0, (byte) (b0 >> 5 | b1 << 3), (byte) (b1 >> 2),
                                    (byte) (b1 >> 7 | b2 << 1), (byte) (b2 >> 4 | b3 << 4), (byte) (b3 >> 1),
                                    (byte) (b3 >> 6 | b4 << 2), (byte) (b4 >> 3)};
                            offset += 5;
                            for (int j = 0; j < 8; j++) {
                                // Five bytes hold eight 5-bit values. For example, 16 scales to
                                // (16 * 3329 + 16) >> 5 = 1665.
                                vPoly[group * 8 + j] = (short) ((unpacked[j] & 0x1f) * 3329 + 16 >> 5);
                            }
                        }
                    } else {
                        for (int group = 0; group < 128; group++) {
                            int index = group * 2;
                            byte packedByte = ciphertext[offset];
                            // Each byte holds two 4-bit values, low nibble first, so 128 bytes
                            // fill all 256 entries. For example, a nibble of 8 scales to (8 * 3329
                            // + 8) >> 4 = 1665.
                            vPoly[index] = (short) ((short) (packedByte & 0xf) * 3329 + 8 >> 4);
                            vPoly[index + 1] = (short) ((short) ((packedByte & 0xff) >> 4) * 3329 + 8 >> 4);
                            offset++;
                        }
                    }

                    // The secret vector is loaded from the start of the encoded key, then R, Q, E,
                    // the subtraction, F and v are applied in this order to produce messagePoly.
                    secretVector.E(0, encoded);
                    uVector.R();
                    nc.j_2.Q(messagePoly, secretVector, uVector, params);
                    messagePoly.E();
                    for (int i = 0; i < 256; i++) {
                        // Each message coefficient becomes the v coefficient minus the value Q
                        // produced.
                        messageCoeffs[i] = (short) (vPoly[i] - messageCoeffs[i]);
                    }
                    messagePoly.F();
                    messagePoly.v();

                    for (int i = 0; i < 32; i++) {
                        seed[i] = 0;
                        for (int j = 0; j < 8; j++) {
                            short coeff = messageCoeffs[i * 8 + j];
                            // A bit is set only when both coeff - 2497 and 832 - coeff are
                            // negative, that is when 833 <= coeff <= 2496. For example, 1664 sets
                            // bit j, while 100 and 3000 leave it clear. Bit j of seed[i] comes
                            // from coefficient i * 8 + j.
                            seed[i] = (byte) ((byte) ((coeff - 2497 & 832 - coeff) >>> 31 << j) | seed[i]);
                        }
                    }

                    System.arraycopy(encoded, secretKeyBytes - 64, seed, 32, 32);
                    byte[] keyAndCoins = new byte[64];
                    // The 64-byte seed is hashed by p00.a_2.d into keyAndCoins. Those coins, with
                    // the key and seed, drive the encryption step G that rebuilds a ciphertext.
                    p00.a_2.d(seed, keyAndCoins);
                    byte[] reencrypted = indCpa.G(engine.h, encoded, seed, keyAndCoins);

                    // Starts from the length difference, so a rebuilt ciphertext of another length
                    // already counts as a mismatch before the byte loop.
                    int fail = reencrypted.length ^ ciphertext.length;
                    for (int i = 0; i != reencrypted.length; i++) {
                        // ORs in every byte difference, without stopping at the first, so the loop
                        // always runs to the end.
                        fail |= ciphertext[i] ^ reencrypted[i];
                    }

                    byte[] rejectionKey = new byte[32];
                    SHAKEDigest fingerPrint = new SHAKEDigest(256);
                    // The rejection key is a 256-bit SHAKE output over the last 32 bytes of the
                    // encoded key followed by the whole ciphertext.
                    fingerPrint.update(encoded, secretKeyBytes - 32, 32);
                    fingerPrint.update(ciphertext, 0, engine.j);
                    fingerPrint.doFinal(rejectionKey, 0, 32);

                    // constant-time choice between the derived key and the rejection key
                    int select = 0 - (fail & 0xff) >> 24;
                    // select is (0 - (fail & 0xff)) >> 24. This is 0 when the low byte of fail is
                    // 0 and -1 (all ones) otherwise; for example, fail = 0x04 gives -4 >> 24 = -1,
                    // so a mismatch takes rejectionKey.
                    for (int i = 0; i != 32; i++) {
                        keyAndCoins[i] = (byte) (rejectionKey[i] & select | keyAndCoins[i] & ~select);
                    }

                    // Only the first 32 bytes of keyAndCoins are returned, either the derived key
                    // or the rejection key chosen above.
                    result = org.bouncycastle.util.Arrays.copyOfRange(keyAndCoins, 0, 32);
                } else {
                    app.dispatch4.EmptyLog.error("encapsulation wrong length");
                }
                return result;
            }
        }
    }

    /**
     * Runs the DAO's getAll through bi.a_2.L with the database from first and the flags true and
     * false, and returns the result as a list.
     */
    public List loadList() {
        return (List) bi.a_2.L((androidx.room.RoomDatabase) this.first, true, false, (kotlin.jvm.functions.Function1) connection -> ((HttpTTSDao) this.second).getAll());
    }

    /**
     * Returns the provider registered under the SavedStateHandlesProvider key, or null if there is
     * none. It scans under the same lock registerSavedStateProvider uses.
     */
    public SavedStateRegistry.SavedStateProvider findSavedStateHandlesProvider() {
        f7.b_2 registry = (f7.b_2) this.first;
        synchronized (registry.c) {
            Iterator iterator = registry.d.entrySet().iterator();
            SavedStateRegistry.SavedStateProvider provider;
            // Each pass resets provider to null and stops when it finds the matching key. An
            // exhausted iterator returns null.
            do {
                boolean hasNext = iterator.hasNext();
                provider = null;
                if (!hasNext) {
                    return provider;
                }
                Map.Entry entry = (Map.Entry) iterator.next();
                String key = (String) entry.getKey();
                SavedStateRegistry.SavedStateProvider value = (SavedStateRegistry.SavedStateProvider) entry.getValue();
                if (Intrinsics.areEqual(key, "androidx.lifecycle.internal.SavedStateHandlesProvider")) {
                    provider = value;
                }
            } while (provider == null);
            return provider;
        }
    }

    /**
     * Unwraps the drawable's bitmap, wraps it as a BitmapResource backed by the pool in first, and
     * lets the BitmapEncoder in second write it to the file, returning that encoder's result.
     */
    @Override
    public boolean encode(Object resource, File file, Options options) {
        Resource drawableResource = (Resource) resource;
        return ((BitmapEncoder) this.second).encode(new BitmapResource(((BitmapDrawable) drawableResource.get()).getBitmap(), (BitmapPool) this.first), file, options);
    }

    /**
     * Hands the failure to the WebSocket in first with no response and the value 6.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        ey.i_2.b((ey.i_2) this.first, e, null, 6);
    }

    /**
     * Handles the HTTP upgrade response. It parses Sec-WebSocket-Extensions, closes with 1010 when
     * the negotiated values are not acceptable, starts the socket's thread, and reads frames until
     * t leaves -1.
     */
    @Override
    public void onResponse(Call call, Response response) {
        Socket socket;
        try {
            // If a() rejects the response, the failure is reported with the response and the value
            // 4, and then the response and both ends of its socket are closed before returning.
            socket = ((ey.i_2) this.first).a(response);
        } catch (IOException e) {
            ey.i_2.b((ey.i_2) this.first, e, response, 4);
            _UtilCommonKt.closeQuietly(response);
            Socket sinkSocket = response.socket();
            if (sinkSocket != null) {
                Sink sink = sinkSocket.getSink();
                if (sink != null) {
                    _UtilCommonKt.closeQuietly(sink);
                }
            }
            Socket sourceSocket = response.socket();
            if (sourceSocket != null) {
                Source source = sourceSocket.getSource();
                if (source != null) {
                    _UtilCommonKt.closeQuietly(source);
                }
            }
            return;
        }
        Headers headers = response.headers();
        int size = headers.size();
        boolean perMessageDeflate = false;
        boolean clientNoContextTakeover = false;
        boolean serverNoContextTakeover = false;
        boolean unexpectedValues = false;
        Integer clientMaxWindowBits = null;
        Integer serverMaxWindowBits = null;
        for (int index = 0; index < size; index++) {
            // Header names are compared ignoring case, and every matching header is parsed, so
            // values split across several headers all count.
            if (StringsKt.equals(headers.name(index), "Sec-WebSocket-Extensions", true)) {
                String header = headers.value(index);
                int pos = 0;
                while (pos < header.length()) {
                    // Each extension ends at the next ',' and its name ends at the first ';'
                    // before that. Whitespace is trimmed, and parameters are read from just after
                    // the name.
                    int extensionEnd = _UtilCommonKt.delimiterOffset(header, ',', pos, header.length());
                    int tokenEnd = _UtilCommonKt.delimiterOffset(header, ';', pos, extensionEnd);
                    int tokenStart = _UtilCommonKt.indexOfFirstNonAsciiWhitespace(header, pos, tokenEnd);
                    String extension = header.substring(tokenStart, _UtilCommonKt.indexOfLastNonAsciiWhitespace(header, tokenStart, tokenEnd));
                    pos = tokenEnd + 1;
                    // Only permessage-deflate is accepted. Any other extension name marks the
                    // response as unexpected.
                    if (extension.equalsIgnoreCase("permessage-deflate")) {
                        // a nonzero flag marks the current parameter (or a repeated extension) as unexpected
                        int flagUnexpected;
                        // A second permessage-deflate marks the result unexpected on the first
                        // pass of the loop below.
                        if (perMessageDeflate) {
                            flagUnexpected = 1;
                        } else {
                            flagUnexpected = 0;
                        }
                        while (true) {
                            if (flagUnexpected != 0) {
                                unexpectedValues = true;
                                flagUnexpected = 0;
                                continue;
                            }
                            // The parameter loop ends at the extension's ',' boundary and only
                            // then records permessage-deflate as present.
                            if (pos >= extensionEnd) {
                                perMessageDeflate = true;
                                break;
                            }
                            int parameterEnd = _UtilCommonKt.delimiterOffset(header, ';', pos, extensionEnd);
                            int equalsIndex = _UtilCommonKt.delimiterOffset(header, '=', pos, parameterEnd);
                            int nameStart = _UtilCommonKt.indexOfFirstNonAsciiWhitespace(header, pos, equalsIndex);
                            String parameterName = header.substring(nameStart, _UtilCommonKt.indexOfLastNonAsciiWhitespace(header, nameStart, equalsIndex));
                            String parameterValue;
                            if (equalsIndex < parameterEnd) {
                                equalsIndex++;
                                int valueStart = _UtilCommonKt.indexOfFirstNonAsciiWhitespace(header, equalsIndex, parameterEnd);
                                // Surrounding double quotes are removed, so "15" in quotes and 15
                                // both parse to 15.
                                parameterValue = StringsKt.removeSurrounding(header.substring(valueStart, _UtilCommonKt.indexOfLastNonAsciiWhitespace(header, valueStart, parameterEnd)), "\"", "\"");
                            } else {
                                parameterValue = null;
                            }
                            parameterEnd++;
                            // A repeated client_max_window_bits is unexpected. A missing or
                            // non-numeric value leaves it null and falls through to the unexpected
                            // flag below.
                            if (parameterName.equalsIgnoreCase("client_max_window_bits")) {
                                if (clientMaxWindowBits != null) {
                                    unexpectedValues = true;
                                }
                                if (parameterValue != null) {
                                    clientMaxWindowBits = StringsKt.toIntOrNull(parameterValue);
                                } else {
                                    clientMaxWindowBits = null;
                                }
                                if (clientMaxWindowBits != null) {
                                    pos = parameterEnd;
                                    flagUnexpected = 0;
                                    continue;
                                }
                            } else {
                                // A repeated flag parameter, or one given with a value, is
                                // unexpected, but the flag is still recorded.
                                if (parameterName.equalsIgnoreCase("client_no_context_takeover")) {
                                    if (clientNoContextTakeover) {
                                        unexpectedValues = true;
                                    }
                                    if (parameterValue != null) {
                                        unexpectedValues = true;
                                    }
                                    pos = parameterEnd;
                                    clientNoContextTakeover = true;
                                    flagUnexpected = 0;
                                    continue;
                                }
                                // Any parameter name not matched here falls through and is marked
                                // unexpected.
                                if (!parameterName.equalsIgnoreCase("server_max_window_bits")) {
                                    if (parameterName.equalsIgnoreCase("server_no_context_takeover")) {
                                        if (serverNoContextTakeover) {
                                            unexpectedValues = true;
                                        }
                                        if (parameterValue != null) {
                                            unexpectedValues = true;
                                        }
                                        pos = parameterEnd;
                                        serverNoContextTakeover = true;
                                        flagUnexpected = 0;
                                        continue;
                                    }
                                } else {
                                    if (serverMaxWindowBits != null) {
                                        unexpectedValues = true;
                                    }
                                    if (parameterValue != null) {
                                        serverMaxWindowBits = StringsKt.toIntOrNull(parameterValue);
                                    } else {
                                        serverMaxWindowBits = null;
                                    }
                                    if (serverMaxWindowBits != null) {
                                        pos = parameterEnd;
                                        flagUnexpected = 0;
                                        continue;
                                    }
                                }
                            }
                            // Moves past the parameter and sets the flag, so the next loop pass
                            // records the unexpected value.
                            pos = parameterEnd;
                            flagUnexpected = 1;
                        }
                    } else {
                        unexpectedValues = true;
                    }
                }
            }
        }
        // Stores what was parsed on the WebSocket in first before the values are checked.
        WebSocketExtensions extensions = new WebSocketExtensions(perMessageDeflate, clientMaxWindowBits, clientNoContextTakeover,
                serverMaxWindowBits, serverNoContextTakeover, unexpectedValues);
        ((ey.i_2) this.first).e = extensions;
        checkExtensions: {
            // The response is kept only when nothing was unexpected, no client window bits were
            // sent, and any server window bits lie in 8 to 15. For example,
            // server_max_window_bits=15 passes, while 16, or client_max_window_bits=10, leads to
            // close code 1010.
            if (!unexpectedValues && clientMaxWindowBits == null) {
                if (serverMaxWindowBits == null) {
                    break checkExtensions;
                }
                int windowBits = serverMaxWindowBits;
                if (8 <= windowBits && windowBits < 16) {
                    break checkExtensions;
                }
            }
            ey.i_2 webSocket = (ey.i_2) this.first;
            synchronized (webSocket) {
                // q is cleared under the socket's lock before the close, so nothing queued earlier
                // is sent after the rejection.
                webSocket.q.clear();
                webSocket.close(1010, "unexpected Sec-WebSocket-Extensions in response header");
            }
        }
        // The thread name uses the redacted URL of the request in second.
        String threadName = _UtilJvmKt.okHttpName + " WebSocket " + ((Request) this.second).url().redact();
        ((ey.i_2) this.first).d(threadName, new o_2(socket));
        ey.i_2 webSocket = (ey.i_2) this.first;
        try {
            webSocket.b.onOpen(webSocket, response);
            // Reads frames until t changes from -1.
            while (webSocket.t == -1) {
                ey.l reader = webSocket.k;
                reader.c();
            }
        } catch (Exception e) {
            // A failure in onOpen or while reading is reported with the value 6. The finally block
            // still runs c() after this return.
            ey.i_2.b(webSocket, e, null, 6);
            return;
        } finally {
            webSocket.c();
        }
    }

    /**
     * Resets the timing fields to fixed values and then runs the a5.o_2 in first. With these
     * constants r = 40, s = (long) (40 * 2.5F) = 100 and t = 16.
     */
    public void resetIntervals() {
        lw.t_2 timing = (lw.t_2) this.second;
        timing.s = (long) ((timing.r = Math.max(33L, 40L)) * 2.5F);
        timing.t = Math.max(16L, 15L);
        ((a5.o_2) this.first).run();
    }

    /**
     * Keys must be unique. A duplicate throws IllegalArgumentException and keeps the first
     * provider, and the same lock guards lookups in findSavedStateHandlesProvider.
     */
    public void registerSavedStateProvider(String key, SavedStateRegistry.SavedStateProvider provider) {
        f7.b_2 registry = (f7.b_2) this.first;
        synchronized (registry.c) {
            if (registry.d.containsKey(key)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            registry.d.put(key, provider);
        }
    }

    /**
     * Allowed only while h is set on the registry; otherwise illegalState is called with the
     * onSaveInstanceState message.
     */
    public void scheduleRecreation() {
        if (((f7.b_2) this.first).h) {
            e7.a_2 recreator = (e7.a_2) this.second;
            // The recreator is created on first use and then reused, so repeated calls add to one
            // set.
            this.second = recreator == null ? new e7.a_2(this) : recreator;
            try {
                // Without a no-argument constructor on k3.k_2, an IllegalArgumentException is
                // thrown before the class name is recorded.
                k3.k_2.class.getDeclaredConstructor(null);
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException("Class " + k3.k_2.class.getSimpleName()
                        + " must have default constructor in order to be automatically recreated", e);
            }
            e7.a_2 current = (e7.a_2) this.second;
            if (current != null) {
                // The class name goes into a LinkedHashSet, so repeated calls record it only once
                // and keep insertion order.
                String name = k3.k_2.class.getName();
                ((LinkedHashSet) current.b).add(name);
            }
            return;
        }
        app.dispatch4.EmptyLog.illegalState("Can not perform this action after onSaveInstanceState");
    }

    /**
     * Posts the size update to the handler in first. For a kind 5 instance built without a
     * listener, this does nothing.
     */
    public void postUpdate(VideoSize update) {
        Handler handler = (Handler) this.first;
        if (handler != null) {
            handler.post(new bf.i_2(this, 6, update));
        }
    }

    /**
     * Visits every node under the given one depth-first, calling head on entry and tail on exit.
     * The HashMap in first and the Elements in second collect the results.
     */
    public void traverse(Node node) {
        NodeTraversor.traverse(this, node);
    }

    /**
     * Nothing is done on exit from a node.
     */
    @Override
    public final void tail(Node node, int depth) {
    }

    /**
     * Turns each text node into a JX_TEXT element holding its whole text, a depth key and a
     * running index, and appends it to the Elements in second. All other node types are ignored.
     */
    @Override
    public final void head(Node node, int depth) {
        if (!(node instanceof TextNode)) return;
        TextNode textNode = (TextNode) node;
        HashMap<String, Integer> depthCount = (HashMap) this.first;

        StringBuilder sb = new StringBuilder();
        String parentHash = textNode.parent().hashCode() + "";
        // The key joins depth and the parent's hash code. For example, two text nodes at depth 3
        // under the same parent both get "3_<hash>", with indexes 1 and 2.
        String key = sb.append(depth).append("_").append(parentHash).toString();
        Integer tagIndex = depthCount.get(key);
        // The first text node for a key gets index 1, and each later one adds 1. Counts persist
        // across traverse calls on the same instance.
        if (tagIndex == null) {
            tagIndex = 1;
            depthCount.put(key, tagIndex);
        } else {
            tagIndex += 1;
            depthCount.put(key, tagIndex);
        }

        Element element = new Element("JX_TEXT");
        element.text(textNode.getWholeText());
        element.attr("EL_DEPTH", key);
        try {
            // The element's parent is set through reflection to the text node's parent. If that
            // throws, the exception is swallowed and the element is still added, just without that
            // parent.
            Method setParentNode = Node.class.getDeclaredMethod("setParentNode", Node.class);
            setParentNode.setAccessible(true);
            setParentNode.invoke(element, textNode.parent());
        } catch (Exception e) {
        }
        // Stored as a string attribute, so readers must parse it back into a number.
        element.attr("EL_SAME_TAG_INDEX", String.valueOf(tagIndex.intValue()));
        ((Elements) this.second).add(element);
    }

}
