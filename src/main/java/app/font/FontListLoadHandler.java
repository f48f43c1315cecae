package app.font;

import com.legado.app.release.R;

import app.dispatch5.MangaReaderFragment;

import app.support.CacheLogKey;

import base.BaseDialogFragment;

import gu.a_2;

import gu.w_2;

import java.util.List;

import k3.u0_2;

import ku.c;

import mu.i_2;

import ov.a0_2;

import ov.c0_2;

import utils.KeyboardUtils;

import vu.q_2;

// kind 0 receives the loaded font list, any other kind a load failure shown in the reader.
public final class FontListLoadHandler extends i_2 implements q_2 {

    public final int kind;
    /**
     * For kind 0 this decides whether an empty list triggers FontEmptyLambda; for other kinds,
     * true makes a failure change only isLoading.
     */
    public final boolean notifyEmpty;
    public final BaseDialogFragment target;
    public Object result;

    /**
     * The target must be a FontSettingsFragment for kind 0 and a MangaReaderFragment otherwise, or
     * the casts below throw ClassCastException.
     */
    public FontListLoadHandler(BaseDialogFragment target, boolean notifyEmpty, c continuation, int kind) {
        super(3, continuation);
        this.kind = kind;
        this.target = target;
        this.notifyEmpty = notifyEmpty;
    }

    @Override
    public final Object d(Object arg0, Object arg1, Object arg2) {
        int kind = this.kind;
        w_2 unit = w_2.a;
        boolean notifyEmpty = this.notifyEmpty;
        BaseDialogFragment baseDialogFragment = this.target;
        a0_2 coroutineScope = (a0_2) arg0;
        switch (kind) {
            case 0:
                List list = (List) arg1;
                c continuation = (c) arg2;
                FontListLoadHandler fontListLoadHandler = new FontListLoadHandler((FontSettingsFragment) baseDialogFragment, notifyEmpty, continuation, 0);
                // result holds the font list for kind 0 and the throwable for other kinds;
                // invokeSuspend casts it to match.
                fontListLoadHandler.result = list;
                fontListLoadHandler.invokeSuspend(unit);
                return unit;
            default:
                Throwable error = (Throwable) arg1;
                c continuation2 = (c) arg2;
                FontListLoadHandler fontListLoadHandler2 = new FontListLoadHandler((MangaReaderFragment) baseDialogFragment, notifyEmpty, continuation2, 1);
                fontListLoadHandler2.result = error;
                fontListLoadHandler2.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        w_2 unit = w_2.a;
        boolean notifyEmpty = this.notifyEmpty;
        BaseDialogFragment baseDialogFragment = this.target;
        switch (kind) {
            case 0:
                FontSettingsFragment fontSettingsFragment = (FontSettingsFragment) baseDialogFragment;
                List list = (List) this.result;
                a_2.e(result);
                // A non-empty list replaces the adapter data. An empty list keeps the old data
                // and, only when notifyEmpty is set, starts FontEmptyLambda through c0_2.B.
                if (!list.isEmpty()) {
                    CacheLogKey companion = FontSettingsFragment.Companion;
                    ((FontListAdapter) fontSettingsFragment.fontAdapter.getValue()).setData(list);
                } else if (notifyEmpty) {
                    CacheLogKey companion2 = FontSettingsFragment.Companion;
                    c0_2.B(u0_2.d(fontSettingsFragment), null, null, new FontEmptyLambda(fontSettingsFragment, null, 1), 3);
                }
                return unit;
            default:
                Throwable error = (Throwable) this.result;
                a_2.e(result);
                MangaReaderFragment mangaReaderFragment = (MangaReaderFragment) baseDialogFragment;
                // Cleared on every failure, before notifyEmpty is checked.
                mangaReaderFragment.isLoading = false;
                if (!notifyEmpty) {
                    mangaReaderFragment.getBinding().loading.hide();
                    String localizedMessage = error.getLocalizedMessage();
                    // Throwables without a localized message fall back to the content_empty text
                    // so the empty view is never given null.
                    if (localizedMessage == null) {
                        localizedMessage = mangaReaderFragment.V(R.string.content_empty);
                        localizedMessage.getClass();
                    }
                    mangaReaderFragment.getBinding().emptyView.setText(localizedMessage);
                    KeyboardUtils.showView(mangaReaderFragment.getBinding().emptyView);
                }
                return unit;
        }
    }
}
