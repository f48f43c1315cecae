/*
 * Coroutine-style callbacks that take a scope, a value and a continuation. Kind 0 gets a loaded
 * font list for the font settings fragment. The other kind gets a failure for the manga reader
 * fragment. invoke creates a fresh handler of the same kind, stores the value in result and calls
 * invokeSuspend with Unit straight away, so the work runs synchronously on the caller's thread.
 */
package app.font;

import com.legado.app.release.R;

import app.dispatch5.MangaReaderFragment;

import base.BaseDialogFragment;

import kotlin.ResultKt;

import kotlin.Unit;

import java.util.List;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import util.KeyboardUtils;

import kotlin.jvm.functions.Function3;

// kind 0 receives the loaded font list, any other kind a load failure shown in the reader.
public final class FontListLoadHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public final int kind;
    /**
     * In kind 0 this allows the empty-list notice; in the other kind a true value skips all error
     * display, and only isLoading is reset.
     */
    public final boolean notifyEmpty;
    public final BaseDialogFragment target;
    /**
     * Holds the List or Throwable handed to invoke; it is assigned on the fresh copy just before
     * invokeSuspend casts and reads it.
     */
    public Object result;

    public FontListLoadHandler(BaseDialogFragment target, boolean notifyEmpty, Continuation continuation, int kind) {
        super(3, continuation);
        this.kind = kind;
        this.target = target;
        this.notifyEmpty = notifyEmpty;
    }

    @Override
    public final Object invoke(Object scope, Object value, Object completion) {
        Unit unit = Unit.INSTANCE;
        boolean notifyEmpty = this.notifyEmpty;
        BaseDialogFragment baseDialogFragment = this.target;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        switch (this.kind) {
            case 0:
                List list = (List) value;
                Continuation continuation = (Continuation) completion;
                // target is cast back to FontSettingsFragment here, so a kind 0 handler built
                // around any other fragment type fails with ClassCastException.
                FontListLoadHandler fontListLoadHandler = new FontListLoadHandler((FontSettingsFragment) baseDialogFragment, notifyEmpty, continuation, 0);
                fontListLoadHandler.result = list;
                // The body is run by calling invokeSuspend with Unit, not by resuming through the
                // continuation, so its result is available before invoke returns.
                fontListLoadHandler.invokeSuspend(unit);
                return unit;
            default:
                Throwable error = (Throwable) value;
                Continuation continuation2 = (Continuation) completion;
                FontListLoadHandler fontListLoadHandler2 = new FontListLoadHandler((MangaReaderFragment) baseDialogFragment, notifyEmpty, continuation2, 1);
                fontListLoadHandler2.result = error;
                fontListLoadHandler2.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        boolean notifyEmpty = this.notifyEmpty;
        BaseDialogFragment baseDialogFragment = this.target;
        switch (this.kind) {
            case 0:
                FontSettingsFragment fontSettingsFragment = (FontSettingsFragment) baseDialogFragment;
                List list = (List) this.result;
                // throwOnFailure rethrows only when given a Result failure; the Unit passed by
                // invoke goes straight through.
                ResultKt.throwOnFailure(result);
                // A non-empty list replaces the adapter data. An empty list keeps the old data
                // and, only when notifyEmpty is set, starts FontEmptyLambda through BuildersKt.launch.
                if (!list.isEmpty()) {
                    ((FontListAdapter) fontSettingsFragment.fontAdapter.getValue()).setData(list);
                } else if (notifyEmpty) {
                    // The launch is not awaited: this method returns Unit at once, and the notice
                    // runs later in the fragment's lifecycle scope.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fontSettingsFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FontEmptyLambda(fontSettingsFragment, null, 1));
                }
                return unit;
            default:
                Throwable error = (Throwable) this.result;
                ResultKt.throwOnFailure(result);
                MangaReaderFragment mangaReaderFragment = (MangaReaderFragment) baseDialogFragment;
                // isLoading is reset before the notifyEmpty check, so it is cleared whether or not
                // the error is displayed.
                mangaReaderFragment.isLoading = false;
                if (!notifyEmpty) {
                    mangaReaderFragment.getBinding().loading.hide();
                    String localizedMessage = error.getLocalizedMessage();
                    // An exception with no message, for example one built with the no-argument
                    // constructor, shows the content_empty text instead.
                    if (localizedMessage == null) {
                        localizedMessage = mangaReaderFragment.getString(R.string.content_empty);
                        localizedMessage.getClass();
                    }
                    // The text is set before the view is shown, so it appears with the message
                    // already in place.
                    mangaReaderFragment.getBinding().emptyView.setText(localizedMessage);
                    KeyboardUtils.show(mangaReaderFragment.getBinding().emptyView);
                }
                return unit;
        }
    }
}
