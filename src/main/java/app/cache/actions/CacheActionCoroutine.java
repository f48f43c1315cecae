/*
 * Bundles thirty small completion bodies into one suspend lambda class. Each body is chosen by
 * caseIndex and bound to one receiver object. A caller builds an instance with a receiver and a
 * case number. invoke(scope, value, completion) then makes a fresh instance with the same receiver
 * and case, and runs it at once through invokeSuspend. The bodies show toasts, post or set
 * observable values, run a stored action, drop a task from a shared registry, refresh the current
 * book, or start follow-up background tasks.
 */
package app.cache.actions;

import android.content.Context;
import android.widget.Toast;

import com.legado.app.release.R;

import app.action.ActivityProvider;
import app.action.VoidAction;

import app.book.BookSessionHolder;
import app.book.BookTask;
import app.book.BookTaskRegistry;

import app.cache.CacheFragment;

import app.binding.ResultCallback;

import app.cleanup.CleanupAction;

import app.support.RegistryLock;

import coroutine.Coroutine;
import coroutine.TaskCallback;

import app.dialog.CacheDialogFragment;

import app.dismiss.DismissAction;

import app.font.FontSettingsFragment;

import coroutine.CoroutineLauncher;

import app.ui.binding.LoadingViewModel;

import app.model.CacheLoadAction;
import app.model.CacheLoadUpdater;
import app.model.CacheStateAction;
import app.model.CacheStateUpdater;
import app.model.CacheStore;
import app.model.CacheSyncHolder;
import app.model.CacheTaskHolder;
import app.model.ImportAction;
import app.model.ImportScopeHolder;
import app.model.ScopeAction;
import app.model.ScopeHolder;
import app.model.SyncAction;
import app.model.ViewModelState;

import app.progress.ProgressFragment;

import app.refresh.RefreshableDelegate;
import app.refresh.RefreshableView;

import app.scope.ScopeLambda;

import app.task.ThunkAction;

import app.ui.source.CacheSettingsViewModel;

import app.ui.binding2.FilletTextItemBinding;
import app.ui.binding2.EditTextDialogBinding;

import app.dispatch5.UpdateTask;

import app.util.FontDialogs;

import io.legado.app.data.entities.Book;
import io.legado.app.ui.widget.dialog.BottomWebViewDialog;
import io.legado.app.ui.widget.text.AccentTextView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.JobKt;

// Several suspend lambdas share this class; caseIndex selects which body runs.
public final class CacheActionCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Chooses the body in both invoke and invokeSuspend. Values 0 to 28 each have their own
     * branch. Any other value, including negatives and numbers above 29, runs the final body, and
     * invoke rebuilds that body with index 29.
     */
    public final int caseIndex;

    /**
     * The object the chosen body acts on, held only as Object. Both invoke and the body cast it to
     * the type their case expects, so the receiver must match caseIndex or the cast throws
     * ClassCastException.
     */
    public final Object receiver;

    public CacheActionCoroutine(Object receiver, Continuation continuation, int caseIndex) {
        // Arity 3 matches the Function3 interface. The continuation is the completion that is
        // handed the outcome.
        super(3, continuation);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    /**
     * Ignores scope and value. Each call builds a new instance bound to the given completion
     * instead of reusing this one, so separate invocations get separate instances. No branch of
     * invokeSuspend suspends, so the body has finished before Unit is returned.
     */
    @Override
    public final Object invoke(Object scope, Object value, Object completion) {
        Unit unit = Unit.INSTANCE;
        Continuation continuation = (Continuation) completion;
        // Example: an instance with caseIndex 11 and a CacheFragment receiver builds another
        // caseIndex 11 instance around that fragment, and runs its toast body directly.
        switch (this.caseIndex) {
            case 0:
                // Unit passed as the result is a plain success value, so the throwOnFailure check
                // at the start of the body lets it through.
                new CacheActionCoroutine((CacheClearTask) this.receiver, continuation, 0).invokeSuspend(unit);
                return unit;
            case 1:
                new CacheActionCoroutine((LoadingViewModel) this.receiver, continuation, 1).invokeSuspend(unit);
                return unit;
            case 2:
                new CacheActionCoroutine((CacheSettingsViewModel) this.receiver, continuation, 2).invokeSuspend(unit);
                return unit;
            case 3:
                new CacheActionCoroutine((ResultCallback) this.receiver, continuation, 3).invokeSuspend(unit);
                return unit;
            case 4:
                new CacheActionCoroutine((VoidAction) this.receiver, continuation, 4).invokeSuspend(unit);
                return unit;
            case 5:
                new CacheActionCoroutine((VoidAction) this.receiver, continuation, 5).invokeSuspend(unit);
                return unit;
            case 6:
                new CacheActionCoroutine((VoidAction) this.receiver, continuation, 6).invokeSuspend(unit);
                return unit;
            case 7:
                new CacheActionCoroutine((ActivityProvider) this.receiver, continuation, 7).invokeSuspend(unit);
                return unit;
            case 8:
                new CacheActionCoroutine((ThunkAction) this.receiver, continuation, 8).invokeSuspend(unit);
                return unit;
            case 9:
                new CacheActionCoroutine((CleanupAction) this.receiver, continuation, 9).invokeSuspend(unit);
                return unit;
            case 10:
                new CacheActionCoroutine((CleanupAction) this.receiver, continuation, 10).invokeSuspend(unit);
                return unit;
            case 11:
                new CacheActionCoroutine((CacheFragment) this.receiver, continuation, 11).invokeSuspend(unit);
                return unit;
            case 12:
                new CacheActionCoroutine((DismissAction) this.receiver, continuation, 12).invokeSuspend(unit);
                return unit;
            case 13:
                new CacheActionCoroutine((BookTask) this.receiver, continuation, 13).invokeSuspend(unit);
                return unit;
            case 14:
                new CacheActionCoroutine((CacheDialogFragment) this.receiver, continuation, 14).invokeSuspend(unit);
                return unit;
            case 15:
                new CacheActionCoroutine((RefreshableDelegate) this.receiver, continuation, 15).invokeSuspend(unit);
                return unit;
            case 16:
                new CacheActionCoroutine((RefreshableView) this.receiver, continuation, 16).invokeSuspend(unit);
                return unit;
            case 17:
                new CacheActionCoroutine((FontSettingsFragment) this.receiver, continuation, 17).invokeSuspend(unit);
                return unit;
            case 18:
                new CacheActionCoroutine((Book) this.receiver, continuation, 18).invokeSuspend(unit);
                return unit;
            case 19:
                new CacheActionCoroutine((UpdateTask) this.receiver, continuation, 19).invokeSuspend(unit);
                return unit;
            case 20:
                new CacheActionCoroutine((EditTextDialogBinding) this.receiver, continuation, 20).invokeSuspend(unit);
                return unit;
            case 21:
                new CacheActionCoroutine((FilletTextItemBinding) this.receiver, continuation, 21).invokeSuspend(unit);
                return unit;
            case 22:
                new CacheActionCoroutine((BottomWebViewDialog) this.receiver, continuation, 22).invokeSuspend(unit);
                return unit;
            case 23:
                new CacheActionCoroutine((ProgressFragment) this.receiver, continuation, 23).invokeSuspend(unit);
                return unit;
            case 24:
                new CacheActionCoroutine((ViewModelState) this.receiver, continuation, 24).invokeSuspend(unit);
                return unit;
            case 25:
                new CacheActionCoroutine((CacheStore) this.receiver, continuation, 25).invokeSuspend(unit);
                return unit;
            case 26:
                new CacheActionCoroutine((ScopeHolder) this.receiver, continuation, 26).invokeSuspend(unit);
                return unit;
            case 27:
                new CacheActionCoroutine((ImportScopeHolder) this.receiver, continuation, 27).invokeSuspend(unit);
                return unit;
            case 28:
                new CacheActionCoroutine((CacheTaskHolder) this.receiver, continuation, 28).invokeSuspend(unit);
                return unit;
            default:
                // Reached for every index not matched above. It is rebuilt as 29, which the last
                // branch of invokeSuspend handles, and it needs a CacheSyncHolder receiver.
                new CacheActionCoroutine((CacheSyncHolder) this.receiver, continuation, 29).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * No branch suspends, so every body finishes in one call and returns Unit. Each branch first
     * rethrows a failed Result passed in as result, so no side effect runs after a failure.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (this.caseIndex) {
            case 0:
                ResultKt.throwOnFailure(result);
                ((CacheClearTask) receiver).invoke();
                return unit;
            case 1:
                ResultKt.throwOnFailure(result);
                ((LoadingViewModel) receiver).progress.postValue(new Integer(0));
                return unit;
            case 2:
                ResultKt.throwOnFailure(result);
                // Throws CancellationException if this coroutine's job has been cancelled. A
                // cancelled run then neither posts false to isLoading nor calls reload, because
                // both come after this check.
                JobKt.ensureActive(getContext());
                CacheSettingsViewModel cacheSettingsViewModel = (CacheSettingsViewModel) receiver;
                cacheSettingsViewModel.isLoading.postValue(Boolean.FALSE);
                CacheSettingsViewModel.reload(cacheSettingsViewModel);
                return unit;
            case 3:
                ResultKt.throwOnFailure(result);
                ((ResultCallback) receiver).invoke(null);
                return unit;
            // Cases 4, 5 and 6 run the same body. They differ only in the index the creator
            // picked; the same holds for 9 and 10.
            case 4:
                ResultKt.throwOnFailure(result);
                ((VoidAction) receiver).invoke();
                return unit;
            case 5:
                ResultKt.throwOnFailure(result);
                ((VoidAction) receiver).invoke();
                return unit;
            case 6:
                ResultKt.throwOnFailure(result);
                ((VoidAction) receiver).invoke();
                return unit;
            case 7:
                ResultKt.throwOnFailure(result);
                // Shows a fixed short text with LENGTH_SHORT, using whatever context the activity
                // provider returns at this moment.
                FontDialogs.showToast(((ActivityProvider) receiver).getContext(), "保存成功", Toast.LENGTH_SHORT);
                return unit;
            case 8:
                ResultKt.throwOnFailure(result);
                ((ThunkAction) receiver).invoke();
                return unit;
            case 9:
                ResultKt.throwOnFailure(result);
                ((CleanupAction) receiver).invoke();
                return unit;
            case 10:
                ResultKt.throwOnFailure(result);
                ((CleanupAction) receiver).invoke();
                return unit;
            case 11:
                ResultKt.throwOnFailure(result);
                // Cases 11 and 14 show the same clear-cache success string, each from its own
                // host's context.
                FontDialogs.toast(((CacheFragment) receiver).getContext(), R.string.clear_cache_success);
                return unit;
            case 12:
                ResultKt.throwOnFailure(result);
                ((DismissAction) receiver).invoke();
                return unit;
            case 13:
                ResultKt.throwOnFailure(result);
                // The removal runs inside a block synchronized on the registry's shared lock
                // object. It cannot interleave with other code that synchronizes on that same
                // object while it changes the task collection.
                RegistryLock registryLock = BookTaskRegistry.registryLock;
                BookTask bookTask = (BookTask) receiver;
                synchronized (registryLock) {
                    registryLock.tasks.remove(bookTask);
                }
                return unit;
            case 14:
                ResultKt.throwOnFailure(result);
                FontDialogs.toast(((CacheDialogFragment) receiver).getContext(), R.string.clear_cache_success);
                return unit;
            case 15:
                ResultKt.throwOnFailure(result);
                RefreshableDelegate refreshableDelegate = (RefreshableDelegate) receiver;
                // Writes back the value the delegate already holds. Any visible effect comes from
                // what setValue does on assignment, not from new data. Case 16 does the same for a
                // RefreshableView.
                refreshableDelegate.setValue(refreshableDelegate.getValue());
                return unit;
            case 16:
                ResultKt.throwOnFailure(result);
                RefreshableView refreshableView = (RefreshableView) receiver;
                refreshableView.setValue(refreshableView.getValue());
                return unit;
            case 17:
                ResultKt.throwOnFailure(result);
                FontSettingsFragment fontSettingsFragment = (FontSettingsFragment) receiver;
                // The success message is shown before refresh is called, so it still appears if
                // refresh throws.
                FontDialogs.showMessage(R.string.success, fontSettingsFragment);
                fontSettingsFragment.refresh();
                return unit;
            case 18:
                ResultKt.throwOnFailure(result);
                BookSessionHolder bookSessionHolder = BookSessionHolder.INSTANCE;
                bookSessionHolder.getClass();
                // Reads the shared current book at the moment the body runs, not when the lambda
                // was created.
                Book currentBook = BookSessionHolder.currentBook;
                // The book is refreshed only when its URL matches the receiver's. Example: current
                // book null and receiver URL "a" gives areEqual(null, "a"), which is false, so
                // nothing happens. Current book null and receiver URL null gives areEqual(null,
                // null), which is true, so updateBook(false) still runs.
                if (Intrinsics.areEqual(currentBook != null ? currentBook.getBookUrl() : null, ((Book) receiver).getBookUrl())) {
                    bookSessionHolder.updateBook(false);
                }
                return unit;
            case 19:
                ResultKt.throwOnFailure(result);
                ((UpdateTask) receiver).invoke();
                return unit;
            case 20:
                ResultKt.throwOnFailure(result);
                ((AccentTextView) ((EditTextDialogBinding) receiver).content).setText("err");
                return unit;
            case 21:
                ResultKt.throwOnFailure(result);
                ((FilletTextItemBinding) receiver).textView.setText("err");
                return unit;
            case 22:
                ResultKt.throwOnFailure(result);
                Context activityContext = ((BottomWebViewDialog) receiver).getActivityContext();
                // The toast is skipped when the dialog has no activity context, so this branch
                // does not hand a null context to showToast.
                if (activityContext != null) {
                    FontDialogs.showToast(activityContext, "保存成功", Toast.LENGTH_SHORT);
                }
                return unit;
            case 23:
                ResultKt.throwOnFailure(result);
                // Uses the general success string resource, not the clear-cache one from cases 11
                // and 14.
                FontDialogs.toast(((ProgressFragment) receiver).getContext(), R.string.success);
                return unit;
            case 24:
                ResultKt.throwOnFailure(result);
                ((ViewModelState) receiver).loading.setValue(Boolean.TRUE);
                return unit;
            case 25:
                ResultKt.throwOnFailure(result);
                CacheStore cacheStore = (CacheStore) receiver;
                // Launches a follow-up task bound to the same store. The numeric flag 15 and the
                // action object are passed as given. The returned Coroutine is configured before
                // it is started.
                Coroutine storeTask = CoroutineLauncher.launchWithResult(cacheStore, null, new CacheStateAction(1, null, cacheStore), 15);
                // Both handlers are assigned first and start() is called last, so each handler is
                // in place when the task begins. The numeric arguments to ScopeLambda and
                // CacheStateUpdater are passed as given.
                storeTask.onSuccess = new TaskCallback(null, 0, new ScopeLambda(cacheStore, null, 14));
                storeTask.onError = new TaskCallback(null, 0, new CacheStateUpdater(2, null, cacheStore));
                storeTask.start();
                return unit;
            case 26:
                ResultKt.throwOnFailure(result);
                ScopeHolder scopeHolder = (ScopeHolder) receiver;
                // Hands the scope action straight to execute with null for the three optional
                // arguments and flag 31. No success or error handler is attached here, unlike
                // cases 25 and 28.
                CoroutineLauncher.execute(scopeHolder, null, null, null, new ScopeAction(scopeHolder, null, 0), 31);
                return unit;
            case 27:
                ResultKt.throwOnFailure(result);
                ImportScopeHolder importScopeHolder = (ImportScopeHolder) receiver;
                // Same launch as case 26, but with an import action bound to the import scope
                // holder.
                CoroutineLauncher.execute(importScopeHolder, null, null, null, new ImportAction(importScopeHolder, null, 0), 31);
                return unit;
            case 28:
                ResultKt.throwOnFailure(result);
                CacheTaskHolder cacheTaskHolder = (CacheTaskHolder) receiver;
                // Follows the pattern of case 25: launch, attach success and error handlers, then
                // start, all built around a load action for the task holder.
                Coroutine holderTask = CoroutineLauncher.launchWithResult(cacheTaskHolder, null, new CacheLoadAction(cacheTaskHolder, null, 2), 15);
                holderTask.onSuccess = new TaskCallback(null, 0, new ScopeLambda(cacheTaskHolder, null, 18));
                holderTask.onError = new TaskCallback(null, 0, new CacheLoadUpdater(cacheTaskHolder, null, 1));
                // start() comes after both handlers are set, keeping the same order as case 25.
                holderTask.start();
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                CacheSyncHolder cacheSyncHolder = (CacheSyncHolder) receiver;
                // Launches a sync action with no handlers attached. This body also runs for any
                // caseIndex outside 0 to 28.
                CoroutineLauncher.execute(cacheSyncHolder, null, null, null, new SyncAction(cacheSyncHolder, null), 31);
                return unit;
        }
    }
}
