/*
 * Holds six untyped fields that each group of methods casts to its own shape, so whichever
 * constructor or caller filled them decides which methods can run without a ClassCastException.
 * The YAML methods treat cache as a node-to-object map, pendingNodes as the set of nodes under
 * construction, constructorState as a tag-to-constructor map and currentFuture as LoadSettings.
 * constructMapping and constructSet first prune duplicate keys, then build each key and value
 * through constructObject. Other methods build AppCompat tint lists and drawables, a camera
 * preview SessionConfig, lock-guarded snapshots of two sets, and a chain of futures ordered by a
 * packed 64-bit counter.
 */
package app.util3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.hardware.camera2.CameraDevice;
import android.util.Size;
import android.view.Surface;

import app.core.TaggedHolder;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;
import com.legado.app.release.R;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.appcompat.widget.ThemeUtils;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.ImmediateSurface;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.camera2.internal.SynchronizedCaptureSession;
import androidx.core.graphics.ColorUtils;

import hc.oc_2;
import hc.of_2;
import hc.qe_2;
import hc.re_2;
import hc.se_2;

import java.util.Objects;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.snakeyaml.engine.v2.api.ConstructNode;
import org.snakeyaml.engine.v2.api.LoadSettings;
import org.snakeyaml.engine.v2.exceptions.ConstructorException;
import org.snakeyaml.engine.v2.exceptions.DuplicateKeyException;
import org.snakeyaml.engine.v2.exceptions.YamlEngineException;
import org.snakeyaml.engine.v2.nodes.MappingNode;
import org.snakeyaml.engine.v2.nodes.Node;
import org.snakeyaml.engine.v2.nodes.NodeTuple;
import org.snakeyaml.engine.v2.nodes.Tag;

import r.n2_2;

import tasks.VersionSpec;

public final class YamlConstructor {

    /**
     * Every field is declared Object; the casts in each method decide what type a field must hold
     * when that method runs.
     */
    public Object constructorState;
    public Object pendingNodes;
    public Object pendingRequests;
    public Object listeners;
    public Object cache;
    public Object currentFuture;

    /**
     * Leaves every field null, so any field a method casts and dereferences must be assigned
     * before that method is called; constructObject, for one, fails with NullPointerException on a
     * null cache.
     */
    public YamlConstructor() {

    }

    /**
     * Prepares the state used by nextFuture and scheduleAt: a packed counter whose high 32 bits
     * are read as a batch number and low 32 bits as a count, two empty request slots, a sequential
     * executor for chained steps, and an incomplete SettableFuture.
     */
    public YamlConstructor(AsyncCallable source) {
        cache = new AtomicLong(-9223372034707292160L);
        pendingNodes = new AtomicReference<>(null);
        this.pendingRequests = new AtomicReference<>(null);
        Executor executor = MoreExecutors.directExecutor();
        // Wrapping the direct executor in a sequential executor makes tasks given to it run one at
        // a time, in submission order.
        listeners = MoreExecutors.newSequentialExecutor(executor);
        SettableFuture future = SettableFuture.create();
        currentFuture = future;
        oc_2 holder = new oc_2();
        holder.d = source;
        holder.i = executor;
        constructorState = holder;
        // The holder carries the source and the direct executor in its d and i fields, and it is
        // registered to run once currentFuture completes; scheduleAt later reads the same two
        // fields.
        future.addListener(holder, executor);
    }

    /**
     * Stores the annotation set twice: constructorState gets a read-only view of the caller's set
     * and cache gets a read-only copy. A null set becomes the shared empty set.
     */
    public YamlConstructor(Set annotations, String method, String pathPrefix) {
        Set unmodifiable;
        if (annotations == null) {
            unmodifiable = Collections.EMPTY_SET;
        } else {
            unmodifiable = Collections.unmodifiableSet(annotations);
        }

        constructorState = unmodifiable;
        Map interfaces = Collections.EMPTY_MAP;
        this.pendingNodes = method;
        this.pendingRequests = pathPrefix;
        this.listeners = lc.a_2.b;

        HashSet set = new HashSet<>();
        set.addAll(unmodifiable);

        Iterator iterator = interfaces.values().iterator();
        if (iterator.hasNext()) {
            throw new IllegalStateException(String.valueOf(iterator.next()));
        }


        // Because cache wraps a fresh HashSet, later changes to the caller's set show through
        // constructorState but not through cache.
        cache = Collections.unmodifiableSet(set);
    }

    /**
     * Linear scan that returns true at the first match. An empty array gives false and a null
     * array throws NullPointerException. Example: id 7 in {3, 7} returns true on the second
     * element.
     */
    public static boolean containsId(int id, int[] ids) {
        for (int i : ids) {
            if (i == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a four-entry list; ColorStateList uses the first entry whose state set matches, so
     * the order of entries sets their priority. The first entry takes the theme's disabled button
     * color and the last is colorControlNormal itself.
     */
    public static ColorStateList createButtonTintList(Context context, int colorControlNormal) {
        int[][] states = new int[4][];
        int[] colors = new int[4];
        int highlightColor = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlHighlight);
        states[0] = n2_2.b;
        colors[0] = ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorButtonNormal);
        states[1] = n2_2.d;
        // Entries 1 and 2 lay the theme highlight over colorControlNormal. When colorControlNormal
        // is 0, as getTintForDrawable passes for the borderless button, this is the highlight
        // composited over a fully transparent color.
        colors[1] = ColorUtils.compositeColors(highlightColor, colorControlNormal);
        states[2] = n2_2.c;
        colors[2] = ColorUtils.compositeColors(highlightColor, colorControlNormal);
        states[3] = n2_2.f;
        colors[3] = colorControlNormal;
        return new ColorStateList(states, colors);
    }

    /**
     * Produces three layers, each a BitmapDrawable exactly dimensionPixelSize square. A star
     * drawable is reused only when it already is a BitmapDrawable of that size; otherwise it is
     * drawn into a new ARGB_8888 bitmap. Example: a 48 px dimension with a 96 px source star is
     * redrawn at 48 by 48.
     */
    public static LayerDrawable createRatingDrawable(ResourceManagerInternal resourceManager, Context context,
                                                     int dimension) {
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(dimension);
        Drawable starDrawable = resourceManager.getDrawable(context, R.drawable.abc_star_black_48dp);
        Drawable halfStarDrawable = resourceManager.getDrawable(context, R.drawable.abc_star_half_black_48dp);
        BitmapDrawable baseLayer;
        BitmapDrawable tiledLayer;
        if (!(starDrawable instanceof BitmapDrawable) || starDrawable.getIntrinsicWidth() != dimensionPixelSize || starDrawable.getIntrinsicHeight() != dimensionPixelSize) {
            Bitmap starBitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(starBitmap);
            starDrawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            starDrawable.draw(canvas);
            baseLayer = new BitmapDrawable(starBitmap);
            // The base and tiled layers share one bitmap but are separate drawables, so the tile
            // mode set below affects only the tiled layer.
            tiledLayer = new BitmapDrawable(starBitmap);
        } else {
            BitmapDrawable source = (BitmapDrawable) starDrawable;
            baseLayer = source;
            tiledLayer = new BitmapDrawable(source.getBitmap());
        }
        // Only the top layer repeats horizontally, so drawing it wider than one star repeats the
        // star across the width; the base and half layers stay untiled.
        tiledLayer.setTileModeX(Shader.TileMode.REPEAT);
        BitmapDrawable halfLayer;
        if (!(halfStarDrawable instanceof BitmapDrawable) || halfStarDrawable.getIntrinsicWidth() != dimensionPixelSize || halfStarDrawable.getIntrinsicHeight() != dimensionPixelSize) {
            Bitmap halfStarBitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(halfStarBitmap);
            halfStarDrawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            halfStarDrawable.draw(canvas2);
            halfLayer = new BitmapDrawable(halfStarBitmap);
        } else {
            halfLayer = (BitmapDrawable) halfStarDrawable;
        }
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{baseLayer, halfLayer, tiledLayer});
        // These ids let a ProgressBar find its background, secondary progress and progress layers.
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }

    public static void applyTint(Drawable drawable, int tint, PorterDuff.Mode tintMode) {
        // Mutating first keeps the color filter on this instance instead of on state shared with
        // other drawables loaded from the same resource. A null mode falls back to SRC_IN.
        Drawable mutated = drawable.mutate();
        if (tintMode == null) {
            tintMode = PorterDuff.Mode.SRC_IN;
        }
        mutated.setColorFilter(AppCompatDrawableManager.getPorterDuffColorFilter(tint, tintMode));
    }

    /**
     * Duplicate keys are resolved before any entry is put. Keys already built during that check
     * come back from constructObject's cache, so each key node is constructed once.
     */
    public void constructMapping(MappingNode node, Map mapping) {
        checkDuplicateKeys(node);
        for (NodeTuple valueDataNode : node.getValue()) {
            Node keyNode = valueDataNode.getKeyNode();
            Node valueNode = valueDataNode.getValueNode();
            Object key = constructObject(keyNode);

            // A key whose hashCode throws is rejected here with the mapping's and the key's start
            // marks, instead of failing later inside the map.
            if (key != null) {
                try {
                    key.hashCode();
                } catch (Exception e) {
                    throw new ConstructorException("while constructing a mapping",
                            node.getStartMark(), "found unacceptable key " + key, valueDataNode.getKeyNode().getStartMark(), e);
                }
            }

            Object value = constructObject(valueNode);

            // A key node that refers back to itself is accepted only when the LoadSettings held in
            // currentFuture allow recursive keys; this check runs after the value has been built.
            if (keyNode.isRecursive()) {
                if (!((LoadSettings) this.currentFuture).getAllowRecursiveKeys())
                throw new YamlEngineException("Recursive key for mapping is detected but it is not configured to be allowed.");
            }

            mapping.put(key, value);
        }
    }

    /**
     * Each node is built at most once and after that is answered from cache, so a node reached
     * several times yields the same object.
     */
    public Object constructObject(Node node) {
        Objects.requireNonNull(node, "Node cannot be null");
        HashMap cache = (HashMap) this.cache;
        if (cache.containsKey(node)) {
            return cache.get(node);
        }
        // resolve recursive structures
        HashSet pendingNodes = (HashSet) this.pendingNodes;
        // Reaching a node that is still in pendingNodes means its own construction led back to it,
        // which single-step construction cannot satisfy, so it fails with a ConstructorException.
        if (pendingNodes.contains(node)) {
            throw new ConstructorException(null, Optional.empty(), "found unconstructable recursive node", node.getStartMark());
        }

        pendingNodes.add(node);     // current actual node
        HashMap constructorState = (HashMap) this.constructorState;
        Tag nodeTag = node.getTag();

        LoadSettings settings = (LoadSettings) currentFuture;

        // Constructors registered in LoadSettings take precedence over those in constructorState
        // for the same tag; a tag found in neither raises a ConstructorException on the next line.
        Optional<ConstructNode> optional = ((HashMap) settings.getTagConstructors()).containsKey(nodeTag) ?
                Optional.of((ConstructNode) ((HashMap) settings.getTagConstructors()).get(nodeTag)) :
                (constructorState.containsKey(nodeTag)) ?
                        Optional.of((ConstructNode) constructorState.get(nodeTag)) :
                        Optional.empty();
        ConstructNode constructor = optional.orElseThrow(() -> new ConstructorException(null, Optional.empty(), "could not determine a constructor for the tag " + node.getTag(), node.getStartMark()));

        Object constructed = cache.containsKey(node) ? cache.get(node) : constructor.construct(node);

        // The first-stage object is cached and the node leaves pendingNodes before
        // constructRecursive runs. References to this node met during that second stage then
        // resolve from cache instead of failing as recursion.
        cache.put(node, constructed);
        pendingNodes.remove(node);

        if (node.isRecursive()) {
            constructor.constructRecursive(node, constructed);
        }

        return constructed;
    }

    /**
     * Applies the same duplicate pruning, hash check and recursive-key rule as constructMapping,
     * but builds only keys; value nodes are never constructed.
     */
    public void constructSet(MappingNode node, Set set) {
        checkDuplicateKeys(node);
        for (NodeTuple valueDataNode : node.getValue()) {
            Node keyNode = valueDataNode.getKeyNode();
            Object key = constructObject(keyNode);

            if (key != null) {
                try {
                    key.hashCode();
                } catch (Exception e) {
                    throw new ConstructorException("while constructing a Set",
                            node.getStartMark(), "found unacceptable key " + key, valueDataNode.getKeyNode().getStartMark(), e);
                }
            }

            if (keyNode.isRecursive()) {
                if (!((LoadSettings) this.currentFuture).getAllowRecursiveKeys())
                throw new YamlEngineException("Recursive key for mapping is detected but it is not configured to be allowed.");
            }
            set.add(key);
        }
    }

    /**
     * Builds a preview-template session whose only surface wraps a new SurfaceTexture sized from
     * pendingRequests, which must hold a Size. The ImmediateSurface is kept in constructorState.
     */
    public SessionConfig createPreviewSession() {
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        Size size = (Size) this.pendingRequests;
        surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
        Surface surface = new Surface(surfaceTexture);
        SessionConfig.Builder builder = SessionConfig.Builder.createFrom((y0_2) this.pendingNodes, size);
        builder.setTemplateType(CameraDevice.TEMPLATE_PREVIEW);
        DeferrableSurface surfaceHolder = new ImmediateSurface(surface);
        this.constructorState = surfaceHolder;
        // Because the wrapper does not propagate cancellation, cancelling the future handed to the
        // listener cannot cancel the surface's termination future. The listener receives both the
        // Surface and the SurfaceTexture and runs on the direct executor once the surface
        // terminates.
        ListenableFuture releaseFuture = Futures.nonCancellationPropagating(surfaceHolder.getTerminationFuture());
        releaseFuture.addListener(new n0.g_2(releaseFuture, 0, new TaggedHolder(surface, 26, surfaceTexture)), MoreExecutors.directExecutor());
        builder.addSurface((ImmediateSurface) constructorState, DynamicRange.SDR, -1);
        // Any earlier listener is closed before currentFuture is replaced, so only the newest one
        // is kept.
        SessionConfig.CloseableErrorListener previous = (SessionConfig.CloseableErrorListener) this.currentFuture;
        if (previous != null) {
            previous.close();
        }
        SessionConfig.CloseableErrorListener current = new SessionConfig.CloseableErrorListener(new e0.o0_2(this, 3));
        this.currentFuture = current;
        builder.setErrorListener(current);
        return builder.build();
    }

    public void clearPending() {
        ArrayList listenerList = (ArrayList) this.listeners;
        ArrayList requestList = (ArrayList) this.pendingRequests;
        if (!requestList.isEmpty()) {
            Iterator requestIterator = requestList.iterator();
            if (requestIterator.hasNext()) {
                ((x70.a_2) requestIterator.next()).getClass();
                throw null;
            }
            requestList.clear();
        }
        if (!listenerList.isEmpty()) {
            Iterator listenerIterator = listenerList.iterator();
            if (listenerIterator.hasNext()) {
                ((x70.a_2) listenerIterator.next()).getClass();
                throw null;
            }
            listenerList.clear();
        }
    }

    /**
     * Finds repeated keys by building each key and mapping it to its position. When duplicates are
     * allowed the earlier entry is dropped, so the last occurrence wins. Example: keys a, b, a
     * give a=0 and b=1, then a=2 returns 0, so entry 0 is removed and b, a remain.
     */
    public void checkDuplicateKeys(MappingNode node) {
        List entries = node.getValue();
        HashMap keyIndexes = new HashMap(entries.size());
        TreeSet toRemove = new TreeSet();
        int index = 0;
        for (NodeTuple entry : (List<NodeTuple>) entries) {
            Node keyNode = entry.getKeyNode();
            Optional mappingMark = node.getStartMark();
            Optional keyMark = keyNode.getStartMark();
            Object key = constructObject(keyNode);
            if (key != null) {
                try {
                    key.hashCode();
                } catch (Exception e) {
                    throw new ConstructorException("while constructing a mapping", mappingMark, "found unacceptable key " + key, keyMark, e);
                }
            }
            // HashMap.put returns the earlier index for an equal key; two null keys also count as
            // duplicates because HashMap accepts a null key.
            Integer previousIndex = (Integer) keyIndexes.put(key, index);
            if (previousIndex != null) {
                // Unless duplicates are allowed, the first repeat aborts the load with a
                // DuplicateKeyException at the repeated key's mark.
                if (!((LoadSettings) this.currentFuture).getAllowDuplicateKeys())
                throw new DuplicateKeyException(node.getStartMark(), key, entry.getKeyNode().getStartMark());
                toRemove.add(previousIndex);
            }
            index++;
        }
        // Removing from the highest index down keeps the lower indexes valid. Removing index 0
        // before index 2 in a three-entry list would shift the last entry to 1 and remove the
        // wrong one.
        Iterator descendingIterator = toRemove.descendingIterator();
        while (descendingIterator.hasNext()) {
            entries.remove(((Integer) descendingIterator.next()).intValue());
        }
    }

    /**
     * Takes an insertion-ordered snapshot of the pendingNodes set under the cache lock, so callers
     * can iterate it while other threads holding that lock change the set.
     */
    public ArrayList copyPending() {
        ArrayList copy;
        synchronized (this.cache) {
            copy = new ArrayList<>((LinkedHashSet) this.pendingNodes);
        }
        return copy;
    }

    /**
     * Same snapshot as copyPending but for the listeners set, which addListener fills under the
     * same lock.
     */
    public ArrayList copyListeners() {
        ArrayList copy;
        synchronized (this.cache) {
            copy = new ArrayList<>((LinkedHashSet) this.listeners);
        }
        return copy;
    }

    /**
     * The lock is held across both copies, which Java permits because monitors are reentrant, so
     * the combined list is one consistent snapshot with pending entries first and listeners after.
     */
    public ArrayList copyAll() {
        synchronized (this.cache) {
            ArrayList all = new ArrayList<>();
            all.addAll(copyPending());
            all.addAll(copyListeners());
            return all;
        }
    }

    /**
     * Maps a drawable resource to its tint list. Fixed ids are checked first, then membership in
     * the int arrays held by cache, listeners and currentFuture in that order, then the seekbar
     * thumb; an id that matches nothing yields null. An id present in several arrays takes the
     * first match.
     */
    public ColorStateList getTintForDrawable(Context context, int resId) {
        if (resId == R.drawable.abc_edit_text_material) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_edittext);
        } else if (resId == R.drawable.abc_switch_track_mtrl_alpha) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_switch_track);
        } else if (resId == R.drawable.abc_switch_thumb_material) {

            int[][] states = new int[3][];
            int[] colors = new int[3];
            ColorStateList thumbList = ThemeUtils.getThemeAttrColorStateList(context, R.attr.colorSwitchThumbNormal);
            // Without a stateful theme list, all three colors come from theme attributes.
            // Otherwise the first and last entries come from that list, with 0 as colors[0]'s
            // fallback when the list has no color for that state set.
            if (thumbList == null || !thumbList.isStateful()) {
                states[0] = n2_2.b;
                colors[0] = ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorSwitchThumbNormal);
                states[1] = n2_2.e;
                colors[1] = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated);
                states[2] = n2_2.f;
                colors[2] = ThemeUtils.getThemeAttrColor(context, R.attr.colorSwitchThumbNormal);
            } else {
                states[0] = n2_2.b;
                colors[0] = thumbList.getColorForState(states[0], 0);
                states[1] = n2_2.e;
                colors[1] = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated);
                states[2] = n2_2.f;
                colors[2] = thumbList.getDefaultColor();
            }
            return new ColorStateList(states, colors);

        } else if (resId == R.drawable.abc_btn_default_mtrl_shape) {
            return createButtonTintList(context, ThemeUtils.getThemeAttrColor(context, R.attr.colorButtonNormal));
        } else if (resId == R.drawable.abc_btn_borderless_material) {
            return createButtonTintList(context, 0);
        } else if (resId == R.drawable.abc_btn_colored_material) {
            return createButtonTintList(context, ThemeUtils.getThemeAttrColor(context, R.attr.colorAccent));
        } else if (resId == R.drawable.abc_spinner_mtrl_am_alpha || resId == R.drawable.abc_spinner_textfield_background_material) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_spinner);
        } else if (containsId(resId, (int[]) this.cache)) {
            return ThemeUtils.getThemeAttrColorStateList(context, R.attr.colorControlNormal);
        } else {
            if (containsId(resId, (int[]) this.listeners)) {
                return AppCompatResources.getColorStateList(context, R.color.abc_tint_default);
            }

            if (containsId(resId, (int[]) this.currentFuture)) {
                return AppCompatResources.getColorStateList(context, R.color.abc_tint_btn_checkable);
            }
            return resId == R.drawable.abc_seekbar_thumb_material ? AppCompatResources.getColorStateList(context, R.color.abc_tint_seek_thumb) : null;
        }
    }

    /**
     * Adds under the same lock the copy methods use. In a LinkedHashSet, a listener that is
     * already present is not added again and keeps its place.
     */
    public void addListener(SynchronizedCaptureSession listener) {
        synchronized (this.cache) {
            ((LinkedHashSet) this.listeners).add(listener);
        }
    }

    /**
     * Once currentFuture has completed, it is returned as is. Otherwise each call bumps the
     * counter, queues a new step behind the previous one and returns a fresh result object tied to
     * the captured batch.
     */
    public ListenableFuture nextFuture() {
        ListenableFuture result;
        Executor executor = MoreExecutors.directExecutor();
        SettableFuture fut = (SettableFuture) this.currentFuture;
        if (!fut.isDone()) {
            AtomicLong atomic = (AtomicLong) this.cache;
            long oldValue, newValue;
            int batch;

            do {                                          //  自增1, 并将最新计数保存低32
                oldValue = atomic.get();
                // Only the low 32 bits are incremented, and they wrap to 0 past their maximum
                // without carrying into the high half. The high half is kept and captured as
                // batch. Example: high 5, low 9 becomes high 5, low 10, with batch 5.
                newValue = (long) (batch = (int) (oldValue >>> 32)) << 32 | ((int) oldValue + 1) & 0xffffffffL; //  自增1(仅低32位)
            } while (!atomic.compareAndSet(oldValue, newValue));//   自旋等待直到成功

            AtomicReference pending = (AtomicReference) this.pendingRequests;
            SettableFuture next = SettableFuture.create();
            // getAndSet publishes the new step before it is wired, so a concurrent caller always
            // chains behind the latest step.
            ListenableFuture previous = (ListenableFuture) pending.getAndSet(next);

            ListenableFuture step;
            if (previous == null) {
                // The first step in a chain starts at once on the direct executor.
                AsyncCallable callable = of_2.a(new VersionSpec(this, batch, 7));
                step = Futures.submitAsync(callable, executor);
            } else {
                // With a previous step, the new one waits for it. catchingAsync passes a
                // successful result straight through and calls the fallback only when previous
                // fails, running it on the sequential executor.
                step = Futures.catchingAsync(previous, Throwable.class, of_2.b(new qe_2(this, batch)), (Executor) this.listeners);
            }

            next.setFuture(step);

            result = new re_2(this, batch);
            // The listener receives next and result and runs on the direct executor once next
            // completes.
            next.addListener(new e2.n_2(1, this, next, result), executor);
        } else {
            result = fut;
        }

        return result;

    }

    /**
     * Resolves at once when the counter's batch already exceeds expected, or when the stored
     * request's Y does. Otherwise it publishes a new request in pendingNodes, checks the batch
     * again and starts the work. Example: with batch 3, expected 2 returns immediately and
     * expected 3 proceeds.
     */
    public ListenableFuture scheduleAt(int expected) {
        AtomicLong atomic = (AtomicLong) this.cache;
        if (((int) (atomic.get() >>> 32)) > expected) {
            ListenableFuture immediate = Futures.immediateVoidFuture();
            if (immediate != null) {
                return immediate;
            } else {
                return Futures.immediateFuture(null);
            }

        } else {
            se_2 request = new se_2(expected);
            AtomicReference pending = (AtomicReference) this.pendingNodes;
            se_2 current;
            // The compare-and-set retries whenever another thread replaced the slot between the
            // read and the swap, so the Y test always applies to the request actually being
            // replaced.
            do {
                current = (se_2) pending.get();   //   最新
                if ((current != null) && (current.Y > expected)) {
                    ListenableFuture immediate = Futures.immediateVoidFuture();
                    if (immediate != null) {
                        return immediate;
                    } else {
                        return Futures.immediateFuture(null);
                    }
                }
            } while (!pending.compareAndSet(current, request));

            SettableFuture future;

            // The batch may have advanced after the first check. If so, the newly published
            // request is cancelled and removed from the slot; the loop also stops once another
            // thread has replaced it.
            if (((int) (atomic.get() >>> 32)) > expected) {
                request.cancel(true);
                do {
                    if (pending.compareAndSet(request, null)) {
                        return request;
                    }
                } while (pending.get() == request);

                return request;

            } else {

                // When the holder has both a source and an executor, the source is submitted on
                // that executor and the resulting future is passed to request.n; otherwise
                // currentFuture is passed instead.
                oc_2 holder = (oc_2) this.constructorState;
                AsyncCallable source = (AsyncCallable) holder.d;
                if (source != null) {
                    Executor executor = (Executor) holder.i;
                    if (executor != null) {

                        AsyncCallable callable = of_2.a(source);
                        request.n(Futures.submitAsync(callable, executor));
                        return request;
                    }
                }
                future = (SettableFuture) this.currentFuture;
                request.n(future);

                return request;
            }
        }
    }

}
