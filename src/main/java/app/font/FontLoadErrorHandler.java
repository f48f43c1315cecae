/*
 * Handles font-related failures in the font settings fragment. invoke builds a new handler holding
 * the throwable and runs invokeSuspend at once with Unit. Both kinds log the error to AppLog under
 * a fixed prefix and then show a message. A failed import picks a message by exception type. A
 * failed file listing shows the raw message and also clears the loading state.
 */
package app.font;

import com.legado.app.release.R;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;



import util.AppLog;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import app.util.FontDialogs;

import kotlin.jvm.functions.Function3;

// kind 0 handles a failed font import, any other kind a failed font file listing.
public final class FontLoadErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public final int kind;
    public final FontSettingsFragment owner;
    /**
     * invokeSuspend reads this with no null check, so invoke must assign it on the new instance
     * before the body runs.
     */
    public Throwable error;

    public FontLoadErrorHandler(FontSettingsFragment owner, Continuation completion, int kind) {
        super(3, completion);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope, Object failure, Object completion) {
        Unit unit = Unit.INSTANCE;
        FontSettingsFragment fontSettingsFragment = this.owner;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Throwable throwable = (Throwable) failure;
        Continuation continuation = (Continuation) completion;
        switch (this.kind) {
            case 0:
                // A new instance for each failure keeps each error separate instead of storing it
                // on this shared handler.
                FontLoadErrorHandler fontLoadErrorHandler = new FontLoadErrorHandler(fontSettingsFragment, continuation, 0);
                fontLoadErrorHandler.error = throwable;
                fontLoadErrorHandler.invokeSuspend(unit);
                return unit;
            default:
                FontLoadErrorHandler fontLoadErrorHandler2 = new FontLoadErrorHandler(fontSettingsFragment, continuation, 1);
                fontLoadErrorHandler2.error = throwable;
                fontLoadErrorHandler2.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        FontSettingsFragment fontSettingsFragment = this.owner;
        Throwable error = this.error;
        switch (this.kind) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The logged text is the fixed prefix plus a newline, with the localized message
                // and the throwable passed alongside.
                AppLog.logError("导入字体失败".concat("\n"), error.getLocalizedMessage(), AppLog.INSTANCE, error, 4);
                // For example, an IllegalArgumentException from a bad file shows wrong_format,
                // while an IOException or any other type shows error_read_file.
                int msg = error instanceof IllegalArgumentException ? R.string.wrong_format : R.string.error_read_file;
                FontDialogs.showMessage(msg, fontSettingsFragment);
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                AppLog.logError("加载字体文件失败".concat("\n"), error.getLocalizedMessage(), AppLog.INSTANCE, error, 4);
                // The message is built by string concatenation, so a throwable with no message
                // produces "getFontFiles:null".
                FontDialogs.showMessage(fontSettingsFragment, "getFontFiles:" + error.getLocalizedMessage());
                // Loading is cleared only in this branch; the import branch leaves the loading
                // state as it was.
                fontSettingsFragment.setLoading(false);
                return unit;
        }
    }
}
