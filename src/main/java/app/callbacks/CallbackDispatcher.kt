/*
 * Routes one function object to one of many unrelated callbacks, picked by the integer fixed at
 * construction. Each branch casts the captured object and the invoke argument to the types it
 * needs, so an index paired with the wrong objects throws ClassCastException only when invoked.
 * Branches 7, 9 and 11 return a value, and the rest return Unit. Any index outside 0 to 16 falls
 * through to the group-menu branch at the end.
 */
package app.callbacks

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import app.service.task.ReadAloudTask
import app.util.FontDialogs
import app.ui.binding2.EditTextDialogBinding
import app.ui.binding2.RssItemBinding
import click.ChannelClickListener
import com.legado.app.release.R
import component.Component
import config.ConfigHolder
import database.DatabaseHelper
import dialog.ConfirmDialog
import e0.t_2
import filter.KeyFilter
import group.GroupEditDialog
import group.GroupListAdapter
import dialogs.AlertDialogBuilder
import handler.DialogCallbackDispatcher
import hook.ShutdownHook
import io.legado.app.data.entities.Book
import io.legado.app.data.entities.BookChapter
import io.legado.app.data.entities.Bookmark
import io.legado.app.service.CheckSourceService
import io.legado.app.ui.book.searchContent.SearchContentActivity
import io.legado.app.ui.book.source.debug.BookSourceDebugActivity
import io.legado.app.ui.widget.text.AutoCompleteTextView
import kotlinx.coroutines.CancellationException
import listener.ViewClickDispatcher
import menu.MenuUtils
import ov.s_2
import popup.SourceMenuEvent
import resource.ClosableResource
import state.CloseCause
import stream.StreamChannel
import subscription.RuleSubscriptionFragment
import xv.b_2
import xv.c

/**
 * Shared callback whose behaviour is selected by [index]; [captured] is the object the callback acts on.
 */
class CallbackDispatcher(val captured: Any?, val index: Int) : (Any?) -> Any? {

    /**
     * Fixes the index at 10, and the second parameter is not stored.
     */
    constructor(channel: c, b: b_2) : this(channel, 10)

    /**
     * Dispatch happens on each call rather than at construction, so the same instance always runs
     * the same branch.
     */
    override fun invoke(argument: Any?): Any? {
        return when (this.index) {
            0 -> {
                // Both steps below run only for a non-null cause, so a null argument leaves the
                // job and the deferred untouched.
                val link = this.captured as JobLink
                val cause = argument as Throwable?
                if (cause != null) {
                    val job = link.job
                    job.Y(s_2(cause, false))
                }

                if (cause != null) {
                    link.deferred.fail(cause)
                }
                Unit
            }
            1 -> {
                (this.captured as ClosableResource).close()
                Unit
            }
            2 -> {
                val channel = this.captured as StreamChannel
                // A null cause returns at once, and the channel stays open.
                var cause = argument as Throwable?
                if (cause == null) {
                    return Unit
                }
                // Any other throwable is wrapped so that the recorded cause is a
                // CancellationException; for example IOException("timeout") becomes
                // CancellationException("timeout", IOException), and a null message takes the
                // fixed fallback text.
                if (cause !is CancellationException) {
                    var message = cause.message
                    if (message == null) {
                        message = "Channel was cancelled"
                    }
                    cause = CancellationException(message, cause)
                }
                // Only the first cause is recorded and the delegate is closed once, so later calls
                // with another cause change nothing.
                if (channel.closedCause == null) {
                    channel.closedCause = CloseCause(cause)
                    channel.delegate.close()
                }
                Unit
            }
            3 -> {
                val task = captured as ReadAloudTask
                val result = argument as Bundle
                // Missing keys read as 0 or false, following the Bundle getter defaults.
                task.readAloud(
                    result.getInt("pageIndex"),
                    result.getInt("startPos"),
                    result.getBoolean("play"),
                    result.getBoolean("rewindToSentenceStart")
                )
                Unit
            }
            4 -> {
                val service = captured as CheckSourceService
                val cause = argument as Throwable?
                service.stopSelf(service.startId)
                service.isJobCompleted = true
                // The finish notice also needs isAllChecked, and it is skipped when no start time
                // was recorded.
                if (service.isJobCompleted && service.isAllChecked) {
                    service.checkStartTime?.let {
                        CheckSourceService.notifyFinished(it.toLong())
                    }
                }
                Unit
            }
            5 -> {
                val components = captured as Array<Component>
                val config = argument as ComponentConfig
                // Appends the captured components to the list already in the config, keeping
                // whatever it already holds.
                config.components.addAll(components)
                Unit
            }
            6 -> {
                val hook = this.captured as ShutdownHook
                val configHolder = argument as ConfigHolder
                // removeShutdownHook throws IllegalStateException once the VM is shutting down, so
                // swallowing it turns a call made during shutdown into a no-op.
                try {
                    Runtime.getRuntime().removeShutdownHook(hook)
                } catch (e: IllegalStateException) {
                }
                Unit
            }
            7 -> {
                val set = captured as Set<*>
                val key = argument as String
                // Returns a Boolean, and the default filter is consulted only when the key is not
                // in the captured set.
                set.contains(key) || KeyFilter.DEFAULT.matches(key)
            }
            8 -> {
                val dialog = captured as ConfirmDialog
                val confirmed = argument as Boolean
                // A false result leaves the dialog on screen.
                if (confirmed) {
                    dialog.dismiss()
                }
                Unit
            }
            9 -> {
                val fragment = captured as RuleSubscriptionFragment
                val parent = argument as ViewGroup
                // Returns the inflated binding, and a click on its root is routed to the fragment
                // through dispatcher index 13.
                RssItemBinding.inflate(fragment.layoutInflater, parent)
                    .apply {
                        tvName.setText(R.string.rule_subscription)
                        ivIcon.setImageResource(R.drawable.image_legado)
                        rootView.setOnClickListener(ViewClickDispatcher(fragment, 13))
                    }
            }
            10 -> {
                val channel = this.captured as c
                val cause = argument as Throwable?
                channel.d(null)
                Unit
            }
            11 -> {
                val holder = captured as t_2
                argument as Void?
                holder.m
            }
            12 -> {
                val listener = captured as ChannelClickListener
                val helper = argument as DatabaseHelper
                listener.databaseHelper = helper
                Unit
            }
            13 -> {
                val activity = captured as SearchContentActivity
                val params = argument as Triple<*, *, *>
                val book = params.first as Book
                val chapter = params.second as BookChapter
                activity.viewModel.book?.let {
                    val bookUrl = it.bookUrl
                    // Acts only when the activity's current book has a URL equal to the event's
                    // book, so results for other books are ignored.
                    if (bookUrl != null && book.bookUrl == bookUrl) {
                        activity.viewModel.cacheChapterNames.add(chapter.getFileName())
                        // The true payload marks this as a partial change to the row at the
                        // chapter's index.
                        activity.adapter.notifyItemChanged(chapter.index, true)
                    }
                }
                Unit
            }
            14 -> {
                val bookmark = captured as Bookmark
                val result = argument as Intent
                // Copies the bookmark position into the result intent, with the chapter index
                // under "index" and the offset within it under "chapterPos".
                result.putExtra("index", bookmark.chapterIndex)
                result.putExtra("chapterPos", bookmark.chapterPos)
                Unit
            }
            15 -> {
                val activity = captured as BookSourceDebugActivity
                val error = argument as Throwable
                // Clears the debugging flag and hides the loading view before the error toast,
                // which falls back to fixed text when the error has no localized message.
                activity.isDebugging = false
                activity.binding.loadingView.hide()
                FontDialogs.showToast(
                    activity, error.localizedMessage ?: "调试失败", Toast.LENGTH_SHORT
                )
                Unit
            }
            16 -> {
                val dialog = captured as GroupEditDialog
                val alert = argument as AlertDialogBuilder
                EditTextDialogBinding.inflate(dialog.layoutInflater)
                    .apply {
                        (content as AutoCompleteTextView).setHint(R.string.group_name)
                        alert.builder.setView(root as NestedScrollView)
                        // The OK handler gets the binding and the dialog through dispatcher index
                        // 27, while the cancel button is given no listener.
                        alert.okButton(DialogCallbackDispatcher(this, 27, dialog))
                        alert.cancelButton(null)
                    }
                Unit
            }

            else -> {
                val adapter = captured as GroupListAdapter
                val sourceMenu = argument as SourceMenuEvent
                val context = adapter.context
                // Adds the top, bottom and delete entries in that order, and then only "delete" is
                // added to the menu's marked keys.
                MenuUtils.addItem(context, R.string.to_top, sourceMenu, "top", true)
                MenuUtils.addItem(context, R.string.to_bottom, sourceMenu, "bottom", true)
                MenuUtils.addItem(context, R.string.delete, sourceMenu, "delete", true)
                sourceMenu.markedKeys.addAll(arrayOf("delete"))
                Unit
            }
        }
    }
}
