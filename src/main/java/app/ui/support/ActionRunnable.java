/*
 * Packs many unrelated deferred actions into one Runnable. The action number given at construction
 * selects a branch of run, which casts target and argument to the types that branch expects and
 * performs one step. Branches cover handing fragment work to an executor, sending session
 * requests, audio routing changes, tinting dialog buttons, marking a code-editor load as failed,
 * finishing scheduled jobs, observer registration and removal, queued runnables, URI reloads,
 * highlight updates, view tagging, long-tap feedback, and download progress reports. Each call to
 * run executes exactly one branch.
 */
package app.ui.support;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.net.Uri;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.media3.ui.PlayerImages;
import androidx.media3.ui.PlayerView;

import app.action.HighlightStore;
import app.action.MatrixTransform;
import app.action.MultiTypeHolder;
import app.action.ValueBinder;

import app.dispatch4.EmptyLog;

import app.skin.ChannelItem;
import app.skin.SkinUpdate;
import app.skin.SkinViewModel;

import app.theme.AppConfigHolder;

import app.util.AppUtils;

import app.util3.ChannelClickListener;

import audio.AudioEncodingMap;
import audio.AudioSession;
import audio.HdmiProvider;
import audio.HdmiState;

import capabilities.AudioCapabilitiesHolder;

import colors.ButtonColors;
import colors.DialogColors;
import colors.ListColors;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.legado.app.release.R;

import consume.ValueConsumer;

import control.ControllerHolder;
import control.LockHolder;
import control.SelectionTracker;

import coroutine.CoroutineLauncher;

import database.AppDatabaseProvider;


import dialog.DialogHolder;
import dialog.RunGuard;

import editor.LoadState;

import events.GestureEvent;

import kotlin.jvm.functions.Function1;
import functions.ProgressListener;

import gesture.GestureHolder;

import hdmi.HdmiHolder;

import highlight.HighlightUpdate;

import holders.Holder;

import host.HostBase;

import io.legado.app.data.entities.BookChapter;
import io.legado.app.ui.book.manga.recyclerview.WebtoonRecyclerView;
import io.legado.app.ui.code.CodeEditActivity;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import lifecycle.AsyncCallbackRunnable;
import lifecycle.LiveSource;
import lifecycle.ObserverEntry;
import lifecycle.RunQueue;
import lifecycle.ValueSource;

import loaders.LoadRequest;
import loaders.Registry;
import loaders.UriLoader;

import util.AppLog;

import managers.ObserverManager;

import observe.KeyHolder;
import observe.ObserverCallback;
import observe.ObserverOwner;
import observe.ObserverRegistry;
import observe.ObserverWrapper;
import observe.ValueHolder;

import progress.Chunk;
import progress.ProgressRegistry;
import progress.ProgressTask;

import render.Renderer;

import requests.Dispatcher;
import requests.Request;
import requests.Token;

import routing.AudioRouteListener;

import sessions.SessionHolder;
import sessions.SessionItem;

import sinks.ProgressSink;

import tagging.ViewTagger;

import tasks.ManagerTask;

import androidx.room.util.StringUtil;

import utils.ColorUtils;
import app.util.FontDialogs;
import util.KeyboardUtils;

import uriload.Entry;
import uriload.UriHandler;

/**
 * target and argument are untyped. Objects of the wrong type for the chosen action fail with
 * ClassCastException only when run executes, not at construction.
 */
public final class ActionRunnable implements Runnable {
	public final int action;
	public final Object target;
	public final Object argument;

	/**
	 * The parameter order is target, then action number, then argument.
	 */
	public ActionRunnable(Object target, int action, Object argument) {
		this.action = action;
		this.target = target;
		this.argument = argument;
	}

	@Override
	public final void run() {
		// index is shared by the loops in cases 6, 7 and 23. Every branch returns, so each loop
		// starts at 0. finished starts true for the progress branch.
		int index = 0;
		boolean finished = true;
		Object arg = this.argument;
		Object target = this.target;
		// Actions 0 to 28 have explicit cases. Any other number is treated as a download-progress
		// update.
		switch(this.action) {
		case 0: {
			HostBase activity = (k.k_2)target;
			FragmentHost fragmentHost = (FragmentHost)arg;
			// The fragment work is not run inline. It is handed to the activity's runner executor.
			activity.runner.execute(new FragmentTask(fragmentHost, 0, activity));
			return;
		}
		case 1: {
			MultiTypeHolder holder = (MultiTypeHolder)target;
			String text = (String)arg;
			SessionHolder sessionHolder = (SessionHolder)holder.first;
			Dispatcher dispatcher = sessionHolder.owner.dispatcher;
			// The fresh token is used both as the send key and inside the Request.
			Token token = dispatcher.newToken();
			dispatcher.send(token, 1012, new Request(token, text, 29));
			return;
		}
		case 2: {
			MultiTypeHolder holder = (MultiTypeHolder)target;
			SessionItem sessionItem = (SessionItem)arg;
			SessionHolder sessionHolder = (SessionHolder)holder.first;
			MatrixTransform.apply(sessionHolder.owner.items, sessionItem);
			return;
		}
		case 3: {
			AudioRouteListener.onRoutingChanged((AudioRouteListener)target, (AudioRouting)arg);
			return;
		}
		case 4: {
			AudioRouteListener routeListener = (AudioRouteListener)target;
			AudioDeviceInfo device = (AudioDeviceInfo)arg;
			// Reacts only while an audio session exists and HDMI state is known. A device equal to
			// the one already routed is ignored, so repeated callbacks do not recompute
			// capabilities.
			if(((AudioSession)routeListener.session) != null) {
				HdmiState hdmiState = ((HdmiProvider)((HdmiHolder)routeListener.hdmiHolder).provider).state;
				if(hdmiState != null && !device.equals(hdmiState.routedDevice)) {
					hdmiState.routedDevice = device;
					Context context = hdmiState.context;
					AudioCapabilitiesHolder caps = hdmiState.capabilities;
					List list = hdmiState.getEntries();
					hdmiState.update(AudioEncodingMap.resolve(context,
							context.registerReceiver(null, new IntentFilter("android.media.action.HDMI_AUDIO_PLUG")),
							caps, device, list));
				}
			}
			return;
		}
		case 5: {
			DialogHolder dialogHolder = (DialogHolder)target;
			ButtonColors colors = (ButtonColors)arg;
			// Any of the three buttons may be absent, so each is null-checked. The color is
			// resolved again for every button.
			TextView negativeButton = dialogHolder.getButton(DialogInterface.BUTTON_NEGATIVE);
			if(negativeButton != null) {
				negativeButton.setTextColor(AppUtils.resolveColor(colors));
			}

			TextView positiveButton = dialogHolder.getButton(DialogInterface.BUTTON_POSITIVE);
			if(positiveButton != null) {
				positiveButton.setTextColor(AppUtils.resolveColor(colors));
			}

			TextView neutralButton = dialogHolder.getButton(DialogInterface.BUTTON_NEUTRAL);
			if(neutralButton != null) {
				neutralButton.setTextColor(AppUtils.resolveColor(colors));
			}

			return;
		}
		case 6: {
			DialogHolder dialogHolder = (DialogHolder)target;
			DialogColors colors = (DialogColors)arg;
			TextView negativeButton = dialogHolder.getButton(DialogInterface.BUTTON_NEGATIVE);
			if(negativeButton != null) {
				negativeButton.setTextColor(AppUtils.resolveColor(colors));
			}

			TextView positiveButton = dialogHolder.getButton(DialogInterface.BUTTON_POSITIVE);
			if(positiveButton != null) {
				positiveButton.setTextColor(AppUtils.resolveColor(colors));
			}

			TextView neutralButton = dialogHolder.getButton(DialogInterface.BUTTON_NEUTRAL);
			if(neutralButton != null) {
				neutralButton.setTextColor(AppUtils.resolveColor(colors));
			}

			// Unlike case 5, the content panel's children are also tinted. index is still 0
			// because no other branch has run.
			ViewGroup contentPanel = dialogHolder.controller.contentPanel;
			if(contentPanel != null) {
				int childCount = contentPanel.getChildCount();
				while(index < childCount) {
					KeyboardUtils.applyTint(contentPanel.getChildAt(index), AppUtils.resolveColor(colors));
					++index;
				}
			}

			return;
		}
		case 7: {
			DialogHolder dialogHolder = (DialogHolder)target;
			ListColors colors = (ListColors)arg;
			TextView negativeButton = dialogHolder.getButton(DialogInterface.BUTTON_NEGATIVE);
			if(negativeButton != null) {
				negativeButton.setTextColor(AppUtils.resolveColor(colors));
			}

			TextView positiveButton = dialogHolder.getButton(DialogInterface.BUTTON_POSITIVE);
			if(positiveButton != null) {
				positiveButton.setTextColor(AppUtils.resolveColor(colors));
			}

			TextView neutralButton = dialogHolder.getButton(DialogInterface.BUTTON_NEUTRAL);
			if(neutralButton != null) {
				neutralButton.setTextColor(AppUtils.resolveColor(colors));
			}

			ViewGroup contentPanel = dialogHolder.controller.contentPanel;
			// Same as case 6, but with list colors.
			if(contentPanel != null) {
				int childCount = contentPanel.getChildCount();
				while(index < childCount) {
					KeyboardUtils.applyTint(contentPanel.getChildAt(index), AppUtils.resolveColor(colors));
					++index;
				}
			}

			return;
		}
		case 8: {
			CodeEditActivity activity = (CodeEditActivity)target;
			WebView webView = (WebView)arg;
			// Failure is marked only if the callback's WebView is still the editor's WebView and
			// the load is still in progress. A late callback for an old WebView, or for a load
			// that already finished, does nothing.
			if(activity.editorWebView == webView && activity.loadState == LoadState.LOADING) {
				activity.loadState = LoadState.FAILED;
				activity.refreshLoadState();
				FontDialogs.toast(activity, R.string.safe_code_editor_load_failed);
			}

			return;
		}
		case 9: {
			SkinViewModel viewModel = (SkinViewModel)target;
			String key = (String)arg;
			// The value read for key, with a null default, is applied first. Then an update is
			// launched against the channel's current value.
			viewModel.applyValue(key, ColorUtils.readValue(AppConfigHolder.getContext(), key, null));
			CoroutineLauncher.execute((ChannelItem)viewModel.channel.getValue(), null, null, null, new SkinUpdate(2, null, 1), 31);
			return;
		}
		case 10: {
			JobService jobService = (JobInfoSchedulerService)target;
			JobParameters parameters = (JobParameters)arg;
			// Passing false tells the job scheduler the job does not need to be rescheduled.
			jobService.jobFinished(parameters, false);
			return;
		}
		case 11: {
			RunGuard runGuard = (RunGuard)target;
			Runnable runnable = (Runnable)arg;
			// finish runs in finally, so the guard is released even if the runnable throws. The
			// exception still propagates.
			try {
				runnable.run();
			}
			finally {
				runGuard.finish();
			}

			return;
		}
		case 12: {
			ObserverWrapper wrapper = (ObserverWrapper)target;
			AsyncCallbackRunnable callback = (AsyncCallbackRunnable)arg;
			wrapper.getOwner().getHandler().accept(callback);
			return;
		}
		case 13: {
			ObserverOwner owner = (ObserverOwner)target;
			ObserverCallback callback = (ObserverCallback)arg;
			owner.getHandler().register(callback);
			return;
		}
		case 14: {
			ObserverRegistry registry = (ObserverRegistry)target;
			ObserverWrapper wrapper = (ObserverWrapper)arg;
			// Removal and the emptiness check happen under one lock, so no other code
			// synchronizing on it can add an observer between them. Only removing the last
			// observer completes the completer with null and clears completer and pending. If the
			// completer is already null, getClass throws NullPointerException.
			synchronized(registry.lock) {
				registry.observers.remove(wrapper);
				if(!registry.observers.isEmpty()) {
					return;
				}

				registry.completer.getClass();
				registry.completer.complete(null);
				registry.completer = null;
				registry.pending = null;
				return;
			}
		}
		case 15: {
			Map.Entry mapEntry = (Map.Entry)target;
			ValueHolder valueHolder = (ValueHolder)arg;
			KeyHolder keyHolder = (KeyHolder)mapEntry.getKey();
			// getClass acts as a null check on valueHolder before its value is read.
			valueHolder.getClass();
			keyHolder.accept(valueHolder.value);
			return;
		}
		case 16: {
			ValueBinder binder = (ValueBinder)target;
			ValueConsumer consumer = (ValueConsumer)arg;
			ValueHolder valueHolder = (ValueHolder)((ValueSource)binder.source).getValue();
			// When the source has no value yet, the consumer is not called.
			if(valueHolder != null) {
				consumer.accept(valueHolder.value);
			}

			return;
		}
		case 17: {
			RunQueue runQueue = (RunQueue)target;
			Runnable runnable = (Runnable)arg;
			// When offer fails, the runnable is not queued and the queue is not drained. An
			// illegal state is reported instead.
			if(runQueue.queue.offer(runnable)) {
				runQueue.drain();
				return;
			}

			EmptyLog.illegalState("cannot enqueue any more runnables");
			return;
		}
		case 18: {
			UriLoader loader = (UriLoader)target;
			LoadRequest loadRequest = (LoadRequest)arg;
			Holder holder = loader.holder;
			Uri uri = loadRequest.uri;
			Registry registry = (Registry)holder.value;
			// Only URIs the tracker already holds are reloaded. An untracked URI is ignored.
			Entry entry = (Entry)registry.tracker.entries.get(uri);
			if(entry != null) {
				Entry.reload(entry, uri, true);
			}

			return;
		}
		case 19: {
			ArrayList times = (ArrayList)target;
			BookChapter chapter = (BookChapter)arg;
			HighlightStore highlightStore = AppDatabaseProvider.get().highlightStore();
			String url = chapter.getUrl();
			highlightStore.getClass();
			StringBuilder builder = new StringBuilder();
			// One placeholder is added per time. For example, three times gives "where time in
			// (?,?,?)". Only rows whose chapterUrl is still empty are updated, so highlights that
			// already have a chapter keep it.
			builder.append("update highlights set chapterUrl = ?\n        ");
			builder.append("where time in (");
			StringUtil.appendPlaceholders(builder, times.size());
			builder.append(") and chapterUrl = ''");
			bi.a_2.L(highlightStore.database, false, true, new HighlightUpdate(4, url, times, builder.toString()));
			return;
		}
		case 20: {
			ObserverManager manager = (ObserverManager)target;
			LiveSource source = (LiveSource)arg;
			ManagerTask managerTask = new ManagerTask(manager, 9);
			ObserverCallback callback = new ObserverCallback(managerTask, 2);
			// A null source is logged and ignored, and nothing is stored in sources.
			if(source == null) {
				AppLog.logError("source cannot be null");
				return;
			}

			ObserverEntry entry = new ObserverEntry(source, callback);
			// putIfAbsent keeps the first entry stored for a source. If an entry with a different
			// observer is already there, an error is logged and nothing is attached.
			ObserverEntry existing = (ObserverEntry)manager.sources.putIfAbsent(source, entry);
			if(existing != null && existing.observer != callback) {
				EmptyLog.error("This source was already added with the different observer");
				return;
			}

			// The source is attached only when this call inserted the entry and the manager is
			// active. Otherwise the entry just stays in sources.
			if(existing == null && manager.isActive()) {
				source.attach(entry);
				return;
			}

			return;
		}
		case 21: {
			ChannelClickListener listener = (ChannelClickListener)target;
			CountDownLatch latch = (CountDownLatch)arg;
			// countDown is in finally, so threads waiting on the latch are released even if the
			// listener throws.
			try {
				listener.run();
			}
			finally {
				latch.countDown();
			}

			return;
		}
		case 22: {
			UriHandler handler = (UriHandler)target;
			Uri uri = (Uri)arg;
			// The flag is cleared before load runs, so a request arriving during the load sees
			// nothing scheduled.
			handler.scheduled = false;
			handler.load(uri);
			return;
		}
		case 23: {
			ViewTagger tagger = (ViewTagger)target;
			View[] views = (View[])arg;
			// -1 means that tag ID is not set, and each pass is skipped on its own. Every view
			// gets its own System.nanoTime reading rather than one shared timestamp.
			if(tagger.timeTagId != -1) {
				for(int j = 0; j < views.length; ++j) {
					views[j].setTag(tagger.timeTagId, Long.valueOf(System.nanoTime()));
				}
			}

			if(tagger.clearTagId != -1) {
				while(index < views.length) {
					views[index].setTag(tagger.clearTagId, null);
					++index;
				}
			}

			return;
		}
		case 24: {
			ControllerHolder controllerHolder = (ControllerHolder)target;
			ActionRunnable runnable = (ActionRunnable)arg;
			// prepare runs outside the lock. reset and the nested runnable both run while holding
			// lockHolder.lock, so they never interleave with other code synchronized on it.
			controllerHolder.controller.prepare();
			LockHolder lockHolder = controllerHolder.lockHolder;
			synchronized(lockHolder.lock) {
				lockHolder.reset();
				runnable.run();
				return;
			}
		}
		case 25: {
			SelectionTracker tracker = (SelectionTracker)target;
			MultiTypeHolder holder = (MultiTypeHolder)arg;
			tracker.state.set(tracker.resolve(holder, tracker.config, 0));
			return;
		}
		case 26: {
			PlayerImages.show((PlayerView)target, (Bitmap)arg);
			return;
		}
		case 27: {
			Holder holder = (Holder)target;
			Bitmap bitmap = (Bitmap)arg;
			Renderer renderer = (Renderer)holder.value;
			renderer.render(bitmap);
			return;
		}
		case 28: {
			GestureHolder gestureHolder = (GestureHolder)target;
			MotionEvent motionEvent = ((GestureEvent)arg).event;
			// These getClass calls are null checks. A null event or holder throws
			// NullPointerException here.
			motionEvent.getClass();
			gestureHolder.getClass();
			WebtoonRecyclerView recyclerView = (WebtoonRecyclerView)gestureHolder.view;
			Function1 longTapListener = recyclerView.getLongTapListener();
			if(longTapListener == null) {
				return;
			}

			// Haptic feedback fires only when the long-tap listener reports it handled the event
			// by returning true.
			if(((Boolean)longTapListener.invoke(motionEvent)).booleanValue()) {
				recyclerView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
			}

			return;
		}
		default: {
			ProgressTask task = (ProgressTask)target;
			Chunk chunk = (Chunk)arg;
			ProgressSink sink = task.sink;
			String key = task.key;
			long bytesRead = chunk.bytesRead;
			long contentLength = task.body.contentLength();
			// getClass null-checks sink and key. key must be non-null even when no listeners
			// exist.
			sink.getClass();
			key.getClass();
			ConcurrentHashMap listeners = ProgressRegistry.LISTENERS;
			// With an empty key or an empty registry, no lookup happens and no progress is
			// reported.
			ProgressListener listener = !key.isEmpty() && !listeners.isEmpty() ? ((ProgressListener)listeners.get(key)) : null;
			if(listener != null) {
				// Float math keeps the fraction before scaling. For example, 512 of 2048 bytes
				// gives 25 and is not complete, while 2048 of 2048 gives 100 and finishes. With a
				// contentLength of -1 and 500 bytes read, the result is -50000, which the next
				// check turns into 0 with finished left true.
				int percent = (int)(1.0f * ((float)bytesRead) / ((float)contentLength) * 100.0f);
				boolean complete = percent >= 100;
				// A percentage at or below -100 is reported as 0 and treated as finished
				if(percent <= -100) {
					percent = 0;
				}
				else {
					finished = complete;
				}
				listener.onProgress(finished, percent, bytesRead, contentLength);
				if(finished) {
					// Removing the key once finished means later chunks for the same key find no
					// listener.
					ProgressRegistry.remove(key);
				}
			}
		}
		}
	}
}
