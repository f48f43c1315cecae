/*
 * Bundles an integer kind, a target object and an argument into one Runnable, so many unrelated
 * deferred actions can be posted through a single class. run() switches on kind, casts target and
 * argument to the types that branch expects, and performs that one action: kinds 0 to 28 each have
 * their own case, and any other value falls to the default toolbar branch. The three fields are
 * final and set only by the constructor, so an instance repeats the same action each time it runs.
 * Pairing a kind with the wrong object types is not caught at construction; it fails with
 * ClassCastException when run() casts them.
 */
package app.dispatch7;

import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.camera2.TotalCaptureResult;
import android.media.ImageWriter;
import android.util.ArrayMap;
import android.view.Surface;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.view.PreviewView;

import action.RssSourceDao;
import app.binding.ResultCallback;

import camera.CaptureMatcher;
import app.util3.ReaderController;
import camera.UseCaseHost;
import camera.UseCaseRegistry;

import camerastate.ItemView;

import capture.CameraCaptureController;
import capture.CameraGroup;
import capture.CaptureResult;
import capture.ImageWriterHolder;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.dirror.lyricviewx.LyricViewX;
import buttons.SizedMaterialButton;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.legado.app.release.R;

import compare.SourceComparator;

import concurrent.Cancellable;

import editor.EditorTaskHolder;

import kotlin.jvm.functions.Function0;

import group.ItemGroup;

import highlight.HighlightResult;

import imaging.ModField;

import io.github.rosemoe.sora.widget.CodeEditor;
import io.legado.app.data.entities.RssSource;
import io.legado.app.ui.association.VerificationCodeActivity;
import io.legado.app.ui.autoTask.AutoTaskDebugActivity;
import io.legado.app.ui.book.searchContent.SearchContentActivity;
import io.legado.app.ui.widget.text.ScrollTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.LogRecord;

import kotlin.Result;
import kotlin.Unit;

import lifecycle.ReleaseHandle;

import listener.CodeEditorListener;

import perf.StartupMetrics;
import perf.TraceMode;

import preview.PreviewHolder;

import search.SearchEvent;
import search.SearchResultAdapter;

import session.ChapterSourceIdle;
import session.SessionEvent;
import session.SessionStateListener;
import session.UseCaseKey;

import sink.ValueSink;

import sorting.SortedSource;

import sourcelist.SourceAdapter;

import state.EditorState;

import style.EditorStyles;

import surface.CaptureHolder;

import task.TaskEvent;

import app.util.FontDialogs;
import toolkit.FontSelection;
import toolkit.LogHandler;

import ui.ActionClickListener;
import ui.CacheTaskHolder;
import ui.SourceMatch;

import work.CronetCounter;
import work.TaskEventHandler;

/**
 * Runs one of several deferred tasks, selected by kind, on a target with an argument.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the switch branch in run(); any value outside 0 to 28 runs the default toolbar
     * branch.
     */
    public final int kind;
    /**
     * Its runtime type must match what the chosen kind casts it to.
     */
    public final Object target;
    public final Object argument;

    /**
     * Parameter order is target, kind, argument, which differs from the field order above.
     */
    public TaskRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Stays null unless the default branch resolves the overflow string; if the lookup fails,
        // null is what gets searched for.
        Object overflowDescription = null;
        // Counter used only by case 3 to pair each incoming source with its looked-up stored
        // source by position.
        int index = 0;
        switch (this.kind) {
            case 0:
                LyricViewX lyricViewX = (LyricViewX) this.target;
                List list = (List) this.argument;
                int lyricViewConstant = LyricViewX.H3;
                // getClass() on the list throws NullPointerException if it is null, before
                // anything on the view changes.
                list.getClass();
                lyricViewX.g();
                ArrayList lines = lyricViewX.d;
                // Incoming lines are appended only when there are some, but the whole list is
                // re-sorted by natural order either way before the redraw.
                if (!list.isEmpty()) {
                    lines.addAll(list);
                }
                CollectionsKt.sort(lines);
                lyricViewX.e();
                lyricViewX.invalidate();
                return;
            case 1:
                EditorTaskHolder editorTaskHolder = (EditorTaskHolder) this.target;
                HighlightResult result = (HighlightResult) this.argument;
                EditorState editorState = (EditorState) editorTaskHolder.editorState;
                // The result is applied only if the worker that produced it is still the editor's
                // recorded thread; output from an older worker is dropped. Clearing the thread
                // afterwards marks that no worker is pending.
                if (editorState.thread == (Thread) editorTaskHolder.workerThread) {
                    CodeEditor codeEditor = editorState.editor;
                    editorState.highlights = result;
                    codeEditor.invalidate();
                    codeEditor.h3.a(new CodeEditorListener(codeEditor));
                    editorState.thread = null;
                    return;
                }
                return;
            case 2:
                ((CodeEditor) this.target).setStyles((EditorStyles) this.argument);
                return;
            case 3:
                SourceAdapter sourceAdapter = (SourceAdapter) this.target;
                CacheTaskHolder cacheTaskHolder = (CacheTaskHolder) this.argument;
                List<RssSource> sources = cacheTaskHolder.sources;
                // One URL per incoming source, in input order, before duplicates are removed.
                ArrayList sourceUrls = new ArrayList(CollectionsKt.collectionSizeOrDefault(sources, 10));
                for (RssSource item : sources) {
                    sourceUrls.add(item.getSourceUrl());
                }
                // Duplicates removed and sorted, then split into chunks of at most 900 so each IN
                // query's placeholder count stays bounded; for example, 2000 distinct URLs give
                // chunks of 900, 900 and 200, so three queries.
                List chunked = CollectionsKt.chunked(CollectionsKt.sorted(CollectionsKt.distinct(sourceUrls)), 900);
                ArrayList storedSources = new ArrayList();
                Iterator it = chunked.iterator();
                while (it.hasNext()) {
                    List urlChunk = (List) it.next();
                    RssSourceDao dao = database.AppDatabaseProvider.get().getRssSourceDao();
                    Object[] array = urlChunk.toArray(new String[0]);
                    Object[] urls = Arrays.copyOf(array, array.length);
                    dao.getClass();
                    StringBuilder sb = new StringBuilder();
                    sb.append("select * from rssSources where sourceUrl in (");
                    // Writes one "?" per URL, comma separated, so the query's parameters are bound
                    // from urls rather than pasted into the SQL.
                    androidx.room.util.StringUtil.appendPlaceholders(sb, urls.length);
                    sb.append(")");
                    CollectionsKt.addAll(storedSources, (List) bi.a_2.L(dao.database, true, false, new ResultCallback(sb.toString(), 13, (String[]) urls)));
                }
                // Sized from the number of stored rows, with a floor of 16.
                int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(storedSources, 10));
                if (mapCapacity < 16) {
                    mapCapacity = 16;
                }
                LinkedHashMap sourcesByUrl = new LinkedHashMap(mapCapacity);
                for (Object stored : storedSources) {
                    // Keyed by URL; if two stored rows share a URL, the later row overwrites the
                    // earlier.
                    sourcesByUrl.put(((RssSource) stored).getSourceUrl(), stored);
                }
                // Parallel to sources: entry i is the stored row for source i's URL, or null when
                // none was found. Duplicate incoming URLs map to the same stored row.
                ArrayList matchedSources = new ArrayList(CollectionsKt.collectionSizeOrDefault(sources, 10));
                Iterator sourceIterator = sources.iterator();
                while (sourceIterator.hasNext()) {
                    matchedSources.add(sourcesByUrl.get(((RssSource) sourceIterator.next()).getSourceUrl()));
                }
                ArrayList updateFlags = new ArrayList(CollectionsKt.collectionSizeOrDefault(sources, 10));
                for (Object element : sources) {
                    int nextIndex = index + 1;
                    // Only fails if the counter has wrapped past Integer.MAX_VALUE; then the
                    // Kotlin overflow helper throws.
                    if (index >= 0) {
                        RssSource source = (RssSource) element;
                        RssSource storedSource = (RssSource) matchedSources.get(index);
                        // True when the source is not stored yet or is newer. For example, stored
                        // time 100 and incoming 150 give true; equal times give false.
                        updateFlags.add(storedSource == null || storedSource.getLastUpdateTime() < source.getLastUpdateTime());
                        index = nextIndex;
                    } else {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
                // Both lists have the same length and order as the incoming sources, so index i in
                // either describes source i.
                sourceAdapter.matches = new SourceMatch(matchedSources, updateFlags);
                return;
            case 4:
                VerificationCodeActivity verificationCodeActivity = (VerificationCodeActivity) this.target;
                CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                int verificationConstant = VerificationCodeActivity.REQUEST_CODE;
                // finally counts the latch down even if finish() throws, so a thread waiting on
                // the latch is released either way.
                try {
                    verificationCodeActivity.finish();
                    return;
                } finally {
                    countDownLatch.countDown();
                }
            case 5:
                ((metrics.CounterSink) this.target).accept((CronetCounter) this.argument);
                return;
            case 6:
                ((TaskEventHandler) this.target).handle((TaskEvent) this.argument);
                return;
            case 7:
                SizedMaterialButton materialButton = (SizedMaterialButton) this.target;
                int[] buttonStates = SizedMaterialButton.L3;
                ((Runnable) this.argument).run();
                LinearLayout.LayoutParams layoutParams = materialButton.A3;
                if (layoutParams != null) {
                    materialButton.setLayoutParams(layoutParams);
                    materialButton.A3 = null;
                    materialButton.x3 = -2.14748365E9f;
                }
                materialButton.requestLayout();
                return;
            case 8:
                AutoTaskDebugActivity autoTaskDebugActivity = (AutoTaskDebugActivity) this.target;
                String id = (String) this.argument;
                int autoTaskConstant = AutoTaskDebugActivity.REQUEST_ID;
                autoTaskDebugActivity.startDebug(id);
                return;
            case 9:
                ((channel.Dispatcher) this.target).dispatch((channel.Request) this.argument, Unit.INSTANCE);
                return;
            case 10:
                UseCaseHost useCaseHost = (UseCaseHost) this.target;
                UseCaseKey key = (UseCaseKey) this.argument;
                // The key is removed from both the set and the map so the two collections stay in
                // step.
                UseCaseRegistry useCaseRegistry = useCaseHost.registry;
                ((HashSet) useCaseRegistry.useCases).remove(key);
                ((ArrayMap) useCaseRegistry.keys).remove(key);
                return;
            case 11:
                capturecheck.CaptureStore captureStore = (capturecheck.CaptureStore) this.target;
                TotalCaptureResult totalCaptureResult = (TotalCaptureResult) this.argument;
                // Matches are collected first and removed after the loop, because removing from a
                // HashSet while iterating it throws ConcurrentModificationException. Matchers that
                // reject this result stay for later results.
                HashSet matched = new HashSet();
                HashSet matchers = (HashSet) captureStore.matchers;
                for (CaptureMatcher matcher : (HashSet<CaptureMatcher>) matchers) {
                    if (matcher.check(totalCaptureResult)) {
                        matched.add(matcher);
                    }
                }
                if (!matched.isEmpty()) {
                    matchers.removeAll(matched);
                }
                return;
            case 12:
                ReaderController readerController = (ReaderController) this.target;
                String useCaseId = (String) this.argument;
                readerController.log("Use case " + useCaseId + " INACTIVE");
                LinkedHashMap states = readerController.useCaseStates.states;
                // The entry is marked inactive, but removed only when it is also no longer
                // attached. update() runs even when the id is unknown.
                if (states.containsKey(useCaseId)) {
                    ChapterSourceIdle idle = (ChapterSourceIdle) states.get(useCaseId);
                    idle.active = false;
                    if (!idle.attached) {
                        states.remove(useCaseId);
                    }
                }
                readerController.update();
                return;
            case 13:
                ((SessionStateListener) this.target).onEvent((SessionEvent) this.argument);
                return;
            case 14:
                Surface surface = (Surface) this.target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.argument;
                // The Surface is released before the SurfaceTexture it was built on.
                surface.release();
                surfaceTexture.release();
                return;
            case 15:
                CameraCaptureController controller = (CameraCaptureController) this.target;
                androidx.concurrent.futures.CallbackToFutureAdapter.Completer completerHandle = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.argument;
                try {
                    // Lets the checked camera access exception be caught below.
                    if (false) {
                        throw (CameraAccessExceptionCompat) null;
                    }
                    // Each camera id becomes its own single-id group; for example, ids "0" and "1"
                    // give two groups. The controller is published to before the future completes,
                    // on both success and failure.
                    String[] cameraIdList = ((cameraid.CameraIdSource) controller.cameraSource).cameraIds();
                    cameraIdList.getClass();
                    ArrayList cameraGroups = new ArrayList(cameraIdList.length);
                    for (String cameraId : cameraIdList) {
                        cameraGroups.add(new CameraGroup(CollectionsKt.listOf(new String[]{cameraId}), null));
                    }
                    CollectionsKt.joinToString(cameraGroups, ", ", "", "", -1, "...", null);
                    controller.publish(cameraGroups, null);
                    completerHandle.set(cameraGroups);
                    return;
                } catch (CameraAccessExceptionCompat e) {
                    // The same converted exception goes to the controller and to the future, so
                    // both observers see one failure.
                    CameraUnavailableException exception = errors.CameraExceptions.from(e);
                    controller.publish(null, exception);
                    completerHandle.setException(exception);
                    return;
                }
            case 16:
                ImageWriterHolder writerHolder = (ImageWriterHolder) this.target;
                ModField writerState = (ModField) this.argument;
                // The closed flag is set even when no writer exists. The writer is closed only
                // when present.
                writerHolder.stop();
                ((AtomicBoolean) writerState.closed).set(true);
                ImageWriter imageWriter = (ImageWriter) writerState.writer;
                if (imageWriter != null) {
                    imageWriter.close();
                    return;
                }
                return;
            case 17:
                ((typeface.TypefaceHolder) this.target).apply((Typeface) this.argument);
                return;
            case 18:
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                StartupMetrics startupMetrics = (StartupMetrics) ((perf.StartupHolder) this.argument).get();
                appStartTrace.d.c(startupMetrics, TraceMode.FOREGROUND_BACKGROUND);
                return;
            case 19:
                ItemGroup itemGroup = (ItemGroup) this.target;
                CameraCaptureController cameraController = (CameraCaptureController) this.argument;
                Set selection = new HashSet();
                if (itemGroup != null) {
                    selection.addAll(itemGroup.items);
                }
                ((ItemView) cameraController.view).getClass();
                return;
            case 20:
                Runnable runnable = (Runnable) this.target;
                ReleaseHandle releaseHandle = (ReleaseHandle) this.argument;
                // finally releases the handle even if the runnable throws; the exception still
                // propagates to the caller.
                try {
                    runnable.run();
                    return;
                } finally {
                    releaseHandle.release();
                }
            case 21:
                SearchContentActivity searchContentActivity = (SearchContentActivity) this.target;
                List results = (List) this.argument;
                // Label text is the localized "search content size" string, a colon, then the view
                // model's total count.
                searchContentActivity.binding().countView.setText(searchContentActivity.getString(R.string.search_content_size) + ": " + searchContentActivity.viewModel().totalCount);
                SearchResultAdapter adapter = searchContentActivity.adapter();
                // Locking the adapter keeps the size read, the append and the notification
                // together against other holders of the same lock.
                synchronized (adapter) {
                    // Throws NullPointerException on a null list inside the try, which the catch
                    // below swallows.
                    results.getClass();
                    try {
                        int size = adapter.items.size();
                        // addAll returns false for an empty results list, so nothing is notified.
                        if (adapter.items.addAll(results)) {
                            // An empty adapter with no headers gets a full reset. Otherwise the
                            // insertion starts after the headers and existing items: with 1
                            // header, 5 items and 3 results, notifyInserted(6, 3).
                            if (size == 0 && adapter.headerCount() == 0) {
                                adapter.reset();
                            } else {
                                adapter.notifier.notifyInserted(size + adapter.headerCount(), results.size());
                            }
                        }
                        return;
                    } catch (Throwable ignored) {
                        return;
                    }
                }
            case 22:
                SearchContentActivity searchActivity = (SearchContentActivity) this.target;
                SearchEvent searchEvent = (SearchEvent) this.argument;
                int searchConstant = SearchContentActivity.SEARCH_FLAG;
                searchActivity.adapter().handle(searchEvent);

                return;
            case 23:
                ScrollTextView scrollTextView = (ScrollTextView) this.target;
                Function0 provider = (Function0) this.argument;
                // Identity comparison: the provider runs only if it is still the view's current
                // callback, so a replaced callback is skipped.
                if (scrollTextView.callback == provider) {
                    provider.invoke();
                    return;
                }
                return;
            case 24:
                ((PreviewView) ((PreviewHolder) this.target).view).j3.e((CaptureResult) this.argument);
                return;
            case 25:
                CaptureHolder captureHolder = (CaptureHolder) this.target;
                CaptureResult captureResult = (CaptureResult) this.argument;
                CaptureResult currentResult = captureHolder.current;
                // current and pending are cleared only when the finished result is the same
                // instance as current. The cancellable is cancelled and cleared whether or not it
                // matched.
                if (currentResult != null && currentResult == captureResult) {
                    captureHolder.current = null;
                    captureHolder.pending = null;
                }
                Cancellable cancellable = captureHolder.cancellable;
                if (cancellable != null) {
                    cancellable.cancel();
                    captureHolder.cancellable = null;
                    return;
                }
                return;
            case 26:
                SortedSource sortedSource = (SortedSource) this.target;
                SourceComparator sourceComparator = (SourceComparator) this.argument;
                // A cancelled source is left unsorted and its callback is not run.
                if (!sortedSource.cancelled) {
                    Collections.sort(sortedSource.items, sourceComparator);
                    sortedSource.callback.run();
                    return;
                }
                return;
            case 27:
                LogHandler.publish((LogHandler) this.target, (LogRecord) this.argument);
                return;
            case 28:
                ((ValueSink) this.target).receive(this.argument);
                return;
            default:
                Toolbar toolbar = (Toolbar) this.target;
                FontSelection fontSelection = (FontSelection) this.argument;
                Object description = null;
                // The string lookup is wrapped so a failure becomes a Result.Failure instead of
                // escaping run().
                try {
                    description = toolbar.getContext().getString(R.string.abc_action_menu_overflow_description);
                } catch (Throwable throwable) {
                    description = new Result.Failure(throwable);
                }
                // On failure, overflowDescription stays null, and the null is what gets searched
                // for below.
                if (!(description instanceof Result.Failure)) {
                    overflowDescription = description;
                }
                // Looks up a view under the toolbar by that description. Nothing is wired if no
                // view is found.
                View overflowButton = FontDialogs.findByDescription(toolbar, (String) overflowDescription);
                if (overflowButton != null) {
                    // The listener is created with kind 13, the toolbar and the font selection, so
                    // a click acts on this toolbar's chosen font.
                    overflowButton.setOnClickListener(new ActionClickListener(toolbar, 13, fontSelection));
                    return;
                }
                return;
        }
    }
}
