/*
 * Runs one small deferred action picked by the integer type code, after casting the stored target
 * to the class that code expects. Any code outside 0 to 28 falls to the DelegateHolder branch.
 * Most branches are single calls or flag updates on views, listeners, receivers and database
 * objects. A few branches hold the real logic: the network-change reset in updateCountryState,
 * activity recreation across API levels, draining a serial queue, and batched replace-rule
 * lookups. The cast happens only in run, so a type paired with a target of another class fails
 * there with ClassCastException.
 */
package app.dispatch6

import android.app.Activity
import android.content.Context
import android.hardware.camera2.CameraDevice
import android.os.Build
import android.os.SystemClock
import android.os.Trace
import android.telephony.TelephonyManager
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.media3.common.C


import app.action.CacheHolder
import app.action.ResponseHandler
import app.action.ToggleController

import app.theme.AppConfigHolder

import bridge.ListenerHost

import com.google.common.base.Preconditions

import cleanup.CleanupRunnable

import com.dirror.lyricviewx.LyricViewX
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.legado.app.release.R

import control.ExtraController

import cronet.AsyncCallbackRunnable
import cronet.CronetCounter
import cronet.ResponseDispatcher
import cronet.SerialExecutor

import database.AppDatabaseProvider

import app.ui.binding2.TitleBinding

import delegate.DelegateHolder

import device.DeviceInfo

import highlight.HighlightTask

import host.ActivityHolder

import io.github.rosemoe.sora.widget.CodeEditor
import io.legado.app.data.entities.ReadRecord
import io.legado.app.data.entities.ReplaceRule
import io.legado.app.data.entities.mergeRestoredReadRecord
import io.legado.app.help.config.ThemeConfig
import io.legado.app.ui.about.AboutActivity
import io.legado.app.ui.autoTask.AutoTaskDebugActivity

import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.RejectedExecutionException

import loader.ImageLoaderBuilder

import main.TabFragment

import message.MessageRunnable

import meter.ChunkBuffer
import meter.SignalStateHolder

import network.TelephonyHolder

import process.ActionProcessor

import receiver.StateReceiver

import recreate.ActivityLifecycleCallbacks
import recreate.ActivityRecreateHelper

import region.CountryCodes

import render.ChartTask

import replace.ReplaceRuleSet

import scroll.CanvasView
import scroll.PaintSurface

import settings.DayNightHost

import store.ListenerMap

import theme.ThemeColors

import tracing.TraceSections

import util.AppLog

import app.util3.ReaderPageHolder
import app.util3.SpanFinder

class CodeDispatchTask(
    val target: Any,
    val type: Int
) : Runnable {
    /**
     * Reacts to a network type change by filling in a country code when none is set, picking a new
     * estimate, reporting the sample taken so far and clearing all byte, time and chunk counters.
     * It returns at once when the listener reference has been cleared.
     */
    private fun updateCountryState() {
        val updater = target as TelephonyHolder
        val holder = updater.listenerRef.get() as SignalStateHolder? ?: return
        val networkType: Int = updater.observer.currentNetworkType()
        val signalState = holder.state

        // All reads and writes of the shared state happen under its own monitor, so the sample
        // report and the counter reset act as one step for any other code that locks the same
        // object.
        synchronized(signalState) {
            val previousType = signalState.networkType
            // The state is touched only when no type has been recorded yet or resetOnNetworkChange
            // is set. Inside that, an unchanged type with a known country is a no-op.
            if (previousType == C.NETWORK_TYPE_UNKNOWN || signalState.resetOnNetworkChange) {
                if (previousType == networkType && signalState.countryCode != null) {
                    return
                }
                signalState.networkType = networkType

                // For the offline, unknown and other types only the type is stored; country,
                // estimate and window stay as they were.
                if (networkType != C.NETWORK_TYPE_OFFLINE
                    && networkType != C.NETWORK_TYPE_UNKNOWN
                    && networkType != C.NETWORK_TYPE_OTHER
                ) {
                    if (signalState.countryCode == null) {
                        val context = signalState.context
                        // A null context or a missing telephony service gives a null ISO, which
                        // takes the locale fallback below.
                        val telephonyManager: TelephonyManager? =
                            context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                        val countryIso: String? = telephonyManager?.networkCountryIso
                        val countryCode: String = if (!countryIso.isNullOrEmpty()) {
                            CountryCodes.normalize(countryIso)
                        } else {
                            // Fall back to the default locale's country.
                            CountryCodes.normalize(Locale.getDefault().country)
                        }
                        signalState.countryCode = countryCode
                    }

                    // The estimate is chosen for the new type before notifySample, so the report
                    // already carries the new network's estimate.
                    signalState.estimate = signalState.estimateFor(networkType)

                    val nowMs = SystemClock.elapsedRealtime()

                    // The elapsed time counts only while requests are active. For example,
                    // activeCount 2, sampleStartMs 10000 and now 12500 give 2500; activeCount 0
                    // gives 0.
                    val sampleElapsedMs =
                        if (signalState.activeCount > 0) ((nowMs - signalState.sampleStartMs).toInt()) else 0

                    signalState.notifySample(
                        sampleElapsedMs,
                        signalState.sampleBytes,
                        signalState.estimate
                    )

                    // The next sample window starts now with zero bytes, so bytes counted on the
                    // old network do not carry into the new one's figures.
                    signalState.sampleStartMs = nowMs
                    signalState.sampleBytes = 0L
                    signalState.totalBytes = 0L
                    signalState.totalElapsedMs = 0L

                    // Emptying the entries and setting currentIndex to -1, nextIndex to 0 and
                    // totalWeight to 0 returns the buffer to its empty state.
                    val chunkBuffer: ChunkBuffer = signalState.buffer
                    chunkBuffer.entries.clear()
                    chunkBuffer.currentIndex = -1
                    chunkBuffer.nextIndex = 0
                    chunkBuffer.totalWeight = 0
                }
            }
        }
    }

    override fun run() {
        when (type) {
            0 -> {
                val task = target as ScrollTask
                task.requested = true
                task.update()
            }

            1 -> {
                // Each registered listener is unregistered. A null map does nothing.
                val listeners = (target as CacheHolder).listeners as ListenerMap<*, *>?
                listeners?.values?.forEach { (it as Unregisterable).unregister() }
            }

            2 -> {
                val tab = target as TabFragment
                // The fragment stops listening before the saved tab is selected, so this
                // programmatic selection does not reach its own onTabSelected. It starts listening
                // again afterwards.
                tab.tabLayout.removeOnTabSelectedListener(tab)
                val layout: TabLayout = tab.tabLayout
                // The saved position defaults to 0. A position with no tab yields null, and no tab
                // is selected.
                layout.getTabAt(
                    ThemeColors.getPreferences(AppConfigHolder.getContext()).getInt("saveTabPosition", 0)
                )?.select()
                tab.tabLayout.addOnTabSelectedListener(tab)
            }

            3 -> {
                val task = target as ChartTask
                task.requested = true
                task.update()
            }

            4 -> {
                val listeners = (target as ListenerHost).listeners as ListenerMap<*, *>?
                listeners?.values?.forEach { (it as Unregisterable).unregister() }
            }

            5 -> {
                val builder = target as ImageLoaderBuilder
                // Unregisters the receiver from the context the builder holds.
                val context = builder.context as Context
                val receiver = builder.receiver as StateReceiver
                context.unregisterReceiver(receiver)
            }

            6 -> {
                val receiver = target as StateReceiver
                // apply(3, false) is called only while the receiver's options are active.
                if (receiver.options.active) {
                    receiver.host.controller.apply(3, false)
                }
            }

            7 -> {
                (target as ExtraController).refresh()
            }

            8 -> {
                (target as ToggleController).toggle(true)
            }

            9 -> {
                val surface = target as PaintSurface
                // Both flags are cleared before invalidate, so the redraw sees the plain state.
                surface.active = false
                surface.highlighted = false
                surface.host.invalidate()
            }

            10 -> {
                val view = target as CanvasView
                // The view advances and redraws only when it is both enabled and visible.
                if (view.enabled && view.visible) {
                    view.advance()
                    view.host.invalidate()
                }
            }

            11 -> {
                val activity = target as Activity
                // A finishing activity is left alone.
                if (activity.isFinishing) return
                val mainHandler = ActivityRecreateHelper.mainHandler
                val relaunchMethod = ActivityRecreateHelper.relaunchMethod
                val sdk = Build.VERSION.SDK_INT
                // From API 28 on, the plain recreate is used.
                if (sdk >= Build.VERSION_CODES.P) {
                    activity.recreate()
                    return
                }
                // Below API 28, the reflective path is taken only when a stop method is available,
                // and on API 26 or 27 only when relaunchMethod was also found. Otherwise the code
                // goes straight to the plain recreate at the end.
                if ((sdk != Build.VERSION_CODES.O && sdk != Build.VERSION_CODES.O_MR1 || relaunchMethod != null) &&
                    (ActivityRecreateHelper.stopMethod != null || ActivityRecreateHelper.legacyStopMethod != null)
                ) {
                    try {
                        // The token and receiver are read by reflection. If either is null, or any
                        // step throws, control reaches the plain recreate below.
                        val token = ActivityRecreateHelper.tokenField.get(activity)
                        if (token != null) {
                            val transfer = ActivityRecreateHelper.receiverField.get(activity)
                            if (transfer != null) {
                                val application = activity.application
                                // The callbacks are registered before the relaunch so they see the
                                // new activity's lifecycle events. The posted MessageRunnable
                                // carries the token with code 22.
                                val lifecycleCallbacks = ActivityLifecycleCallbacks(activity)
                                application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
                                mainHandler.post(MessageRunnable(lifecycleCallbacks, 22, token))
                                // On API 26 and 27 the activity is relaunched through the reflected method.
                                val twoStage = sdk == Build.VERSION_CODES.O || sdk == Build.VERSION_CODES.O_MR1
                                try {
                                    if (twoStage) {
                                        relaunchMethod!!.invoke(
                                            transfer, token, null, null, 0, false, null, null, false, false
                                        )
                                    } else {
                                        activity.recreate()
                                    }
                                } finally {
                                    // Inside finally, the cleanup runnable built with code 24 and
                                    // the same callbacks is posted even when the relaunch throws.
                                    mainHandler.post(
                                        CleanupRunnable(
                                            application,
                                            24,
                                            lifecycleCallbacks
                                        )
                                    )
                                }
                                return
                            }
                        }
                    } catch (e: Throwable) {
                    }
                }
                // Fallback for older APIs without the reflected methods, for null fields, and for
                // any failure in the reflective path.
                activity.recreate()
            }

            12 -> {
                (target as CronetUrlRequest).f.d.decrementAndGet()
            }

            13 -> {
                (target as CronetCounter).count++
            }

            14 -> {
                val callback = target as AsyncCallbackRunnable
                // The trace section opened here is closed on both the normal and the throwing
                // path.
                TraceSections.begin("Cronet JavaUrlRequest.AsyncUrlRequestCallback#executeOnFallbackExecutor  onFailed running callback")
                try {
                    callback.run()
                } catch (e: Throwable) {
                    // If ending the section fails while the callback's exception is propagating,
                    // that failure is attached to the original exception as suppressed, and the
                    // original is rethrown.
                    try {
                        Trace.endSection()
                    } catch (suppressed: Throwable) {
                        e.addSuppressed(suppressed)
                    }
                    throw e
                }
                Trace.endSection()
            }

            15 -> {
                val handler = target as ResponseHandler

                // A RuntimeException while delivering the result is logged under the tag k0 and
                // not rethrown.
                try {
                    val dispatcher = handler.owner as ResponseDispatcher
                    dispatcher.listener.deliver(dispatcher.source, handler.result())
                } catch (e: RuntimeException) {
                    AppLog.logError("k0")
                }
            }

            16 -> {
                val executor = target as SerialExecutor

                var next: Runnable? = null
                // The running flag, read and set under the queue lock, lets only one drain loop
                // run at a time. A second run returns at once, and an empty queue leaves running
                // false.
                synchronized(executor.queue) {
                    if (executor.running) return
                    next = executor.queue.pollFirst() as Runnable?
                    executor.running = next != null
                }
                // Tasks run outside the lock, so callers can keep adding to the queue while a task
                // runs.
                while (next != null) {
                    try {
                        next!!.run()
                    } catch (e: Throwable) {
                        // On a task failure the flag is cleared and drainTask is handed back to
                        // the underlying executor so the tasks still queued keep running. A
                        // rejection is ignored, and the failure is rethrown.
                        synchronized(executor.queue) {
                            executor.running = false
                            try {
                                executor.executor.execute(executor.drainTask)
                            } catch (ignored: RejectedExecutionException) {
                            }
                        }
                        throw e
                    }
                    // The next poll and the flag update happen together under the lock. An empty
                    // queue ends the loop with running false.
                    synchronized(executor.queue) {
                        next = executor.queue.pollFirst() as Runnable?
                        executor.running = next != null
                    }
                }
            }

            17 -> {
                (target as ReadRecord).let { newRecord ->
                    val old = AppDatabaseProvider.get().readRecordDao().find(
                        newRecord.deviceId,
                        newRecord.bookName,
                        newRecord.author
                    )
                    val dao = AppDatabaseProvider.get().readRecordDao()
                    val merged = mergeRestoredReadRecord(
                        old,
                        newRecord,
                        newRecord.deviceId == DeviceInfo.deviceId()
                    )
                    // The merged record is written through the same DAO.
                    dao.insert(merged)
                }
            }

            18 -> {
                val activity = target as AboutActivity
                val bindingLazy = activity.bindingDelegate
                try {
                    // Colors the first occurrence of the legado_gzh string in the summary with the
                    // theme accent color. The whole text is copied into a SpannableString and set
                    // back. Any Throwable is discarded, leaving the summary as it was.
                    val accentColor = ThemeColors.accentColor(activity)
                    val span = ForegroundColorSpan(accentColor)
                    val fullText = SpannableString((bindingLazy.value as TitleBinding).summaryView.text)
                    val key = activity.getString(R.string.legado_gzh)
                    val start = fullText.indexOf(key)
                    fullText.setSpan(
                        span,
                        start,
                        start + key.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    (bindingLazy.value as TitleBinding).summaryView.text = fullText
                } catch (t: Throwable) {
                }
            }

            19 -> {
                updateCountryState()
            }

            20 -> {
                val view = target as LyricViewX
                // Nothing happens unless view.d() returns true. When A3 is set, it is cleared
                // before i is called with z3 and h3.
                if (!view.d()) return
                if (view.A3) {
                    view.A3 = false
                    view.i(view.z3, view.h3)
                }
            }

            21 -> {
                (target as ActionProcessor).process()
            }

            22 -> {
                (target as CodeEditor).i0()
            }

            23 -> {
                val highlight = target as HighlightTask
                val finder = highlight.finder as SpanFinder?
                @Suppress("UNCHECKED_CAST")
                val editor = (highlight.editorRef as WeakReference<CodeEditor?>).get()
                // Works only while both the finder and the weakly held editor exist, cursor.a() is
                // false and c4 is set.
                if (finder != null && editor != null && !editor.cursor.a() && editor.c4) {
                    val text = editor.text
                    val offset = editor.cursor.c.a
                    // The span just before the cursor is tried first, then the span at the cursor
                    // if that finds nothing and the offset is below text.q. At offset 0 only the
                    // cursor position is searched. The editor is redrawn after match is updated.
                    val before = if (offset > 0) finder.find(text, offset - 1) else null
                    highlight.match = if (before == null && offset < text.q) finder.find(text, offset) else before
                    editor.invalidate()
                }
            }

            24 -> {
                (target as ReplaceRuleSet).let { ruleSet ->
                    val rules = ruleSet.rules
                    val ids = rules.map { it.id }

                    val found = ArrayList<ReplaceRule>()
                    // Ids are deduplicated and queried in batches of at most 900. For example,
                    // 2000 distinct ids take three calls of 900, 900 and 200.
                    for (chunk in ids.distinct().chunked(900)) {
                        val dao = AppDatabaseProvider.get().replaceRuleDao()
                        found.addAll(dao.findByIds(*chunk.toLongArray()))
                    }
                    val rulesById = found.associateBy { it.id }

                    // resolved keeps the order and length of rules, with null for any id the
                    // database did not return. missing holds true at those same positions, and
                    // duplicate ids resolve to the same rule.
                    val resolved = rules.map { rulesById[it.id] }
                    val missing = resolved.map { it == null }
                    ruleSet.resolvedRules.addAll(resolved)
                    ruleSet.missing.addAll(missing)
                }
            }

            25 -> {
                (target as MaterialButton).refreshDrawableState()
            }

            26 -> {
                val activity = target as AutoTaskDebugActivity
                activity.viewBinding.scrollView.fullScroll(View.FOCUS_DOWN)
            }

            27 -> {
                // Applies the day or night theme using the host's context.
                val host: ActivityHolder = target as DayNightHost
                ThemeConfig.applyDayNight(host.hostContext)
            }

            28 -> {
                (target as CameraDevice).close()
            }

            else -> {
                val holder = target as DelegateHolder
                // A closed holder is skipped entirely.
                if (!holder.closed) {
                    val pageController = ((holder.page as ReaderPageHolder).controller)
                    // States 7 and 8 are the ones that pass the state check.
                    val isEvaluating =
                        pageController.state == 8 || pageController.state == 7
                    // Guava's checkState throws IllegalStateException when the controller's state
                    // is neither 7 nor 8, so show or hide is never reached in any other state.
                    Preconditions.checkState(isEvaluating)
                    (holder.page as ReaderPageHolder).apply {
                        // shouldShow decides whether the controller shows or hides, with true
                        // passed to either call.
                        if (shouldShow()) controller.show(true)
                        else controller.hide(true)
                    }
                }
            }
        }
    }
}
