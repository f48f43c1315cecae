/*
 * Runs one of three actions, chosen by the constructor used, when invoked with a single argument.
 * The first writes a chapter's title and image URL into the chapters table through a prepared
 * statement on the DbConnection it is given. The second acts on a menu choice string for one row
 * of the book source list. The third reads a chapter range from a dialog's two text fields and
 * starts caching that range for an audio book. Each constructor packs its values into the generic
 * slots first, second, third and number, and invoke casts them back by mode, so a constructor and
 * its branch must agree on which slot holds what.
 */
package app.action;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.widget.EditText;

import alerts.AlertDialogs;

import app.ui.binding2.DownloadChoiceBinding;
import app.ui.binding2.SourceItemBinding;

import com.legado.app.release.R;

import config.ConstantsHolder;

import coroutines.CoroutineLauncher;

import app.util.FontDialogs;

import download.CacheRangeTask;

import kotlin.Unit;

import io.legado.app.data.entities.Book;
import io.legado.app.data.entities.BookSourcePart;
import io.legado.app.ui.book.audio.AudioPlayActivity;
import io.legado.app.ui.book.source.edit.BookSourceEditActivity;
import io.legado.app.ui.login.SourceLoginActivity;

import androidx.lifecycle.LifecycleOwnerKt;

import memo.MemoSaveCoroutine;

import ordering.MoveToTopTask;

import kotlin.ranges.IntProgression;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import search.SearchStarter;

import sources.DeleteSourceAction;
import sources.SourceListAdapter;
import sources.SourceListFragment;
import sources.SourceListViewModel;

import sqlite.DbConnection;
import sqlite.DbStatement;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BookSourceActionLambda implements Function1 {
    /**
     * Selects the branch of invoke: 0 updates a chapter row, 1 handles a source menu choice, and
     * any other value, which the remaining constructor sets to 2, handles the download range.
     */
    public final int mode;
    /**
     * Untyped slots whose meaning depends on mode; each constructor documents its own layout
     * through the casts in the matching branch.
     */
    public final Object first;
    public final int number;
    public final Object second;
    public final Object third;

    /**
     * This sets mode 2. The AudioPlayActivity is stored in second and the Book in third, which
     * matches the casts in the default branch.
     */
    public BookSourceActionLambda(final DownloadChoiceBinding binding, final int chapterCount, final AudioPlayActivity activity, final Book book) {
        this.mode = 2;
        this.first = binding;
        this.number = chapterCount;
        this.second = activity;
        this.third = book;
    }

    @Override
    public final Object invoke(final Object argument) {
        switch (mode) {
            case 0: {
                final String title = (String) first;
                final String imgUrl = (String) second;
                final String bookUrl = (String) third;
                final int index = number;


                // The statement is closed in finally, so it is released even when a bind or step
                // throws. Placeholders are numbered from 1 in the order title, imgUrl, bookUrl,
                // index, and index is backquoted because INDEX is an SQL keyword.
                final DbStatement statement = ((DbConnection) argument).prepare("update chapters set " + "title = ?, imgUrl = ? where bookUrl = ? and `index` = ?");
                try {
                    statement.bindText(1, title);
                    // A null imgUrl clears the column by binding SQL NULL instead of text.
                    if (imgUrl == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindText(2, imgUrl);
                    }
                    statement.bindText(3, bookUrl);
                    statement.bindLong(4, index);
                    statement.step();
                    return null;
                } finally {
                    statement.close();
                }
            }

            case 1: {
                final SourceListAdapter adapter = (SourceListAdapter) first;
                final String choice = (String) argument;
                final BookSourcePart source = (BookSourcePart) second;
                final int position = number;
                final SourceItemBinding binding = (SourceItemBinding) third;

                final SourceListFragment fragment = adapter.fragment;
                // Throws early on a null choice, before any action is looked up.
                choice.getClass();
                switch (choice) {
                    case "search": {
                        fragment.getClass();
                        SearchStarter.start(fragment.requireHostContext(), source);
                        return Unit.INSTANCE;
                    }

                    case "delete": {
                        // Nothing is deleted here; the DeleteSourceAction runs only if the user
                        // confirms the dialog.
                        final DeleteSourceAction onConfirm = new DeleteSourceAction(fragment, source, 0);
                        AlertDialogs.confirm(fragment.requireHostActivity(), R.string.draw, null, onConfirm);
                        return Unit.INSTANCE;
                    }

                    case "refresh": {
                        adapter.refreshSource(source, position, binding);
                        return Unit.INSTANCE;
                    }

                    case "login": {
                        final Context context = adapter.context;
                        final Intent intent = new Intent(context, SourceLoginActivity.class);

                        // Lets startActivity work even when the adapter's context is not an
                        // Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        // The login screen gets the kind of source and its URL as the key
                        // identifying which source to log in to.
                        intent.putExtra("type", "bookSource");
                        intent.putExtra("key", source.getBookSourceUrl());

                        context.startActivity(intent);
                        return Unit.INSTANCE;
                    }

                    case "top": {
                        final SourceListViewModel viewModel = (SourceListViewModel) fragment.viewModelLazy.getValue();
                        CoroutineLauncher.execute(viewModel, null, null, null, new MoveToTopTask(source, null, 2), 31);
                        return Unit.INSTANCE;
                    }

                    case "edit": {
                        final String sourceUrl = source.getBookSourceUrl();
                        fragment.getClass();

                        // A null source URL throws here, before the edit screen is opened.
                        sourceUrl.getClass();

                        final Intent intent = new Intent(fragment.requireHostContext(), BookSourceEditActivity.class);
                        intent.putExtra("sourceUrl", sourceUrl);

                        // Started through the fragment, so unlike the login case no new-task flag
                        // is added.
                        fragment.startIntent(intent);
                        return Unit.INSTANCE;
                    }

                    // Unknown choices are ignored and still return Unit.
                    default: {
                        return Unit.INSTANCE;
                    }
                }
            }

            default: {
                final DownloadChoiceBinding binding = (DownloadChoiceBinding) first;
                final Book targetBook = (Book) third;
                final AudioPlayActivity activity = (AudioPlayActivity) second;

                final int chapterCount = number;
                ((DialogInterface) argument).getClass();

                final Editable textStart = ((EditText) binding.textView).getText();
                // Text is trimmed and parsed, and empty or non-numeric input gives null. For
                // example "  7 " becomes 7.
                final String start = (textStart == null) ? null : StringsKt.trim(textStart.toString()).toString();
                final Integer startNumber = (start == null) ? null : StringsKt.toIntOrNull(start);

                final Editable textEnd = ((EditText) binding.secondView).getText();
                final String end = (textEnd == null) ? null : StringsKt.trim(textEnd.toString()).toString();
                final Integer endNumber = (end == null) ? null : StringsKt.toIntOrNull(end);

                // Users type 1-based chapter numbers, converted here to 0-based indices; a missing
                // or unparsable value becomes -1. For example 7 becomes index 6, and an unparsable
                // end gives -1, which fails the end-before-start test below.
                final int startIndex = (startNumber == null) ? -1 : startNumber - 1;
                final int endIndex = (endNumber == null) ? -1 : endNumber - 1;

                final IntProgression scope;
                // Input is rejected when start is missing or below 1, when end comes before start,
                // or when start is past the last chapter. For example, with chapterCount 100, an
                // input of 0..3 gives -1 and is rejected, and 101..120 gives start 100, which is
                // also rejected.
                if (startIndex < 0 || endIndex < startIndex || startIndex >= chapterCount) {
                    scope = null;
                } else {
                    // An end past the last chapter is clamped. With chapterCount 100, an input of
                    // 5..200 becomes indices 4..99.
                    final int lastIndex = Math.min(endIndex, chapterCount - 1);
                    // Step 1 makes the progression cover every index from start to lastIndex
                    // inclusive.
                    scope = new IntProgression(startIndex, lastIndex, 1);
                }

                if (scope == null) {
                    // An invalid range only shows a toast; no caching is started.
                    FontDialogs.toast(activity, R.string.error_scope_input);
                    return Unit.INSTANCE;
                } else {
                    final CacheRangeTask work = new CacheRangeTask(activity, targetBook, scope, 10);
                    final String key = ConstantsHolder.currentKey();

                    // Launched in the activity's lifecycle scope, so the work is cancelled when
                    // the activity is destroyed. The key is read once, at launch time.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new MemoSaveCoroutine(work, activity, key, null, 18));
                    return Unit.INSTANCE;
                }
            }
        }
    }

    /**
     * Mode 0 layout: title in first, imgUrl in second, bookUrl in third and the chapter index in
     * number.
     */
    public BookSourceActionLambda(final String title, final String imgUrl, final String bookUrl, final int index) {
        this.mode = 0;
        this.first = title;
        this.second = imgUrl;
        this.third = bookUrl;
        this.number = index;
    }

    /**
     * Mode 1 layout: adapter in first, the source in second, the row position in number and the
     * row binding in third.
     */
    public BookSourceActionLambda(final SourceListAdapter adapter, final BookSourcePart source, final int position, final SourceItemBinding binding) {
        this.mode = 1;
        this.first = adapter;
        this.second = source;
        this.number = position;
        this.third = binding;
    }
}
