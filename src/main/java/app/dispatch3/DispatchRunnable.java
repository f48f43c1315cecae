/*
 * Performs one small deferred action, chosen by mode, on a target object with an int value, as a
 * Runnable handed to a handler, executor or view. Most modes forward the int to a UI or playback
 * object: settling a side sheet, scrolling a list or view, sending a playback event, notifying
 * player listeners, setting an icon size or calling a callback. Others guard against stale work
 * with tokens, store a bookshelf sort, query channels through the database, run a task under a
 * traffic tag, or close camera surfaces. The two constructors set the same three fields and differ
 * only in argument order.
 */
package app.dispatch3;

import android.net.TrafficStats;
import android.os.BaseBundle;
import android.os.Looper;
import android.view.View;
import android.widget.ScrollView;

import analytics.PlaybackEventCollector;
import analytics.PlaybackEventTime;

import app.action.ChannelListFactory;
import app.action.ChannelListTask;
import app.action.MultiTypeHolder;

import audio.FocusChangeForwarder;

import bookshelf.BookshelfFragment;

import callbacks.ValueCallback;

import camera.ChannelItem;
import camera.StateListener;

import catalog.CatalogDialog;

import com.google.common.base.Preconditions;

import com.google.android.material.button.MaterialButton;
import sidesheet.SideSheetBehavior;
import com.legado.app.release.R;

import database.AppDatabaseProvider;

import app.util.FontDialogs;

import events.EventLambda;

import io.AppConfig;
import io.legado.app.ui.book.info.BookInfoActivity;
import io.legado.app.ui.code.CodeEditActivity;
import io.legado.app.ui.widget.text.ScrollTextView;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

import androidx.lifecycle.Lifecycle;

import media.LooperHandler;

import playback.IndexEvent;
import playback.PlaybackBinding;

import progress.PositionListener;

import requests.RequestInfo;

import session.SessionController;

import storage.DatabaseExecutor;

import app.dispatch5.RunnableTask;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run; values 0 to 15 have their own branches and any other value calls
     * target as a ValueCallback.
     */
    public final int mode;
    public final int value;
    public final Object target;

    public DispatchRunnable(int value, Object target, int mode) {
        this.mode = mode;
        this.value = value;
        this.target = target;
    }

    /**
     * Same fields as the other constructor with target and value swapped in the argument list;
     * mode is the last argument in both.
     */
    public DispatchRunnable(Object target, int value, int mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        View view = null;
        boolean flag = false;
        switch (this.mode) {
            case 0: {
                SideSheetBehavior behavior = (SideSheetBehavior) this.target;
                int newState = this.value;
                Reference<View> viewRef = behavior.viewRef;
                // If the sheet has no view reference, or the view has been collected, the state
                // change is dropped.
                if (viewRef != null) {
                    view = viewRef.get();

                }
                if (view != null) {
                    behavior.startSettling(view, newState, false);
                }
                return;
            }

            case 1: {
                CatalogDialog dialog = (CatalogDialog) this.target;
                int index = this.value;
                int position = dialog.positionIndex.positionOf(index);
                // A negative position means the index has no row in the list, so nothing is
                // scrolled or highlighted.
                if (position >= 0) {
                    // Offset 0 places the chosen row at the top edge of the list before it is
                    // highlighted.
                    dialog.getListLayoutManager().scrollToPositionWithOffset(position, 0);
                    dialog.getListAdapter().setHighlightPosition(position);
                }
                return;
            }

            case 2: {
                androidx.media3.exoplayer.a_2 player = (androidx.media3.exoplayer.a_2) this.target;
                int i = this.value;
                PlaybackEventCollector collector = player.r3;
                PlaybackEventTime eventTime = collector.currentEventTime();
                // The event carries the current event time and the int value, and is sent through
                // the player's collector.
                collector.sendEvent(eventTime, 1034, new EventLambda(eventTime, i, 28));
                return;
            }

            case 3: {
                MultiTypeHolder holder = (MultiTypeHolder) this.target;
                int value = this.value;
                PlaybackBinding binding = (PlaybackBinding) holder.second;
                RequestInfo listeners = binding.player.listeners;
                IndexEvent event = new IndexEvent(value);
                listeners.getClass();
                // Throws IllegalStateException unless this runs on the looper of the listeners'
                // handler, so listener state is only touched from that thread.
                Preconditions.checkState(Looper.myLooper() == ((LooperHandler) listeners.handlerHolder).handler.getLooper() ? true : flag);

                // The pending count is raised before the task is queued, and the queue is
                // dispatched right after.
                listeners.pendingCount += 1;
                listeners.enqueue(new RunnableTask(listeners, 24, event));
                listeners.dispatch(value);
                return;
            }

            case 4: {
                CodeEditActivity activity = (CodeEditActivity) this.target;
                int requestToken = this.value;
                int currentToken = activity.readToken;
                // Only the read still current is failed; bumping the token makes a later result
                // from that read stale. For example with readToken 3 a request of 3 sets it to 4,
                // and a second callback carrying 3 is ignored.
                if (currentToken == requestToken) {
                    activity.readToken = currentToken + 1;
                    activity.reading = false;
                    activity.pendingContent = null;
                    activity.hideProgress();
                    activity.updateEditorState();
                    FontDialogs.toast(activity, R.string.safe_code_editor_read_failed);
                }
                return;
            }

            case 5: {
                int requestToken = this.value;
                BookInfoActivity activity = (BookInfoActivity) this.target;
                // A refresh runs only for the latest load and only while the activity is not
                // destroyed.
                if (requestToken == activity.loadToken && activity.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    activity.refreshBookInfo();
                }
                return;
            }

            case 6: {
                String keyword = (String) this.target;
                int rssId = this.value;
                ChannelListFactory list = (ChannelListFactory) AppDatabaseProvider.get().channelDao();
                // The channel lookup for the keyword and id runs through the database executor
                // instead of on this thread.
                DatabaseExecutor.perform(list.database, false, true, new ChannelListTask(list, keyword, rssId));
                return;
            }

            case 7: {
                ((ScrollView) this.target).scrollTo(0, this.value);
                return;
            }

            case 8: {
                ScrollTextView textView = (ScrollTextView) this.target;
                int value = this.value;
                // A detached view is skipped, so a late scroll does nothing.
                if (textView.isAttachedToWindow()) {
                    textView.scrollTo(0, value);
                }
                return;
            }

            case 9: {
                FocusChangeForwarder forwarder = (FocusChangeForwarder) this.target;
                int focusChange = this.value;
                forwarder.listener.onAudioFocusChange(focusChange);
                break;
            }

            case 10: {
                BookshelfFragment fragment = (BookshelfFragment) this.target;
                int sort = this.value;
                BaseBundle bundle = fragment.getArguments();
                // The sort is written into the fragment arguments, which Android keeps across
                // fragment recreation, and into the settings, which a fresh shelf starts with.
                AppConfig.setBookshelfSort(sort);
                if (bundle != null) {
                    bundle.putInt("bookSort", sort);
                }
                fragment.bookSort = sort;
                fragment.applySort();
                break;
            }

            case 11: {
                int tag = this.value;
                Runnable task = (Runnable) this.target;
                // The previous tag is restored in finally, so the thread keeps its old tag even if
                // the task throws.
                int old = TrafficStats.getThreadStatsTag();
                TrafficStats.setThreadStatsTag(tag);
                try {
                    task.run();
                } finally {
                    TrafficStats.setThreadStatsTag(old);
                }
                return;
            }

            case 12: {
                PositionListener callback = (PositionListener) this.target;
                callback.onPosition(this.value);
                return;
            }

            case 13: {
                MaterialButton button = (MaterialButton) this.target;
                int iconSize = this.value;
                button.setIconSize(iconSize);
                return;
            }

            case 14: {
                StateListener callback = (StateListener) this.target;
                callback.onState(this.value);
                return;
            }

            case 15: {
                LinkedHashSet controllers = (LinkedHashSet) this.target;
                int error = this.value;
                for (SessionController controller : (Iterable<SessionController>) controllers) {
                    // Only error value 5 closes surfaces; for any other value each controller is
                    // passed over.
                    if (error == 5) {
                        // The open state and surface list are checked and closed while holding the
                        // controller's lock.
                        synchronized (controller.lock) {
                            if (controller.isOpen() && controller.surfaces != null) {
                                controller.log("Close DeferrableSurfaces for CameraDevice error.");
                                Iterator it = ((ArrayList) controller.surfaces).iterator();
                                while (it.hasNext()) {
                                    ChannelItem surface = (ChannelItem) it.next();
                                    surface.close();
                                }
                            }
                        }
                        continue;
                    }
                    controller.getClass();
                }

                return;
            }

            default:
                ((ValueCallback) this.target).onValue(this.value);

        }
    }
}
