package app.font;

import com.legado.app.release.R;

import gu.a_2;

import gu.w_2;

import ku.c;

import log.LogLevel;

import logging.Logger;

import mu.i_2;

import ov.a0_2;

import utils.FontDialogs;

import vu.q_2;

// kind 0 handles a failed font import, any other kind a failed font file listing.
public final class FontLoadErrorHandler extends i_2 implements q_2 {

    public final int kind;
    public final FontSettingsFragment owner;
    public Throwable error;

    public FontLoadErrorHandler(FontSettingsFragment owner, c completion, int kind) {
        super(3, completion);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Each call builds a fresh handler of the same kind and runs it at once. The scope argument is
     * unused, and unit is returned whatever invokeSuspend produced.
     */
    @Override
    public final Object d(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        w_2 unit = w_2.a;
        FontSettingsFragment fontSettingsFragment = this.owner;
        a0_2 coroutineScope = (a0_2) p1;
        Throwable throwable = (Throwable) p2;
        c continuation = (c) p3;
        switch (kind) {
            case 0:
                FontLoadErrorHandler fontLoadErrorHandler = new FontLoadErrorHandler(fontSettingsFragment, continuation, 0);
                // Must be set before invokeSuspend runs, because it reads error without a null
                // check; a null throwable fails at getLocalizedMessage.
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
        int kind = this.kind;
        w_2 unit = w_2.a;
        FontSettingsFragment fontSettingsFragment = this.owner;
        Throwable error = this.error;
        switch (kind) {
            case 0:
                a_2.e(result);
                LogLevel logLevel = LogLevel.INSTANCE;
                Logger.logError("导入字体失败".concat("\n"), error.getLocalizedMessage(), logLevel, error, 4);
                // An IllegalArgumentException shows wrong_format; every other failure shows
                // error_read_file.
                int msg = error instanceof IllegalArgumentException ? R.string.wrong_format : R.string.error_read_file;
                FontDialogs.showError(msg, fontSettingsFragment);
                return unit;
            default:
                a_2.e(result);
                LogLevel logLevel2 = LogLevel.INSTANCE;
                Logger.logError("加载字体文件失败".concat("\n"), error.getLocalizedMessage(), logLevel2, error, 4);
                // A null localized message still concatenates, giving "getFontFiles:null".
                FontDialogs.showMessage(fontSettingsFragment, "getFontFiles:" + error.getLocalizedMessage());
                // Only the listing failure ends the loading state; the import branch leaves it
                // untouched.
                fontSettingsFragment.setLoading(false);
                return unit;
        }
    }
}
