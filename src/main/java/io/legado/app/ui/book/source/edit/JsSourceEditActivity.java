package io.legado.app.ui.book.source.edit;

import app.binding.ActivityBindingFactory;
import app.binding.Editable;
import base.VMBaseActivity;
import layoutbinding.JsSourceEditBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** The screen that edits a book source's JavaScript. */
public class JsSourceEditActivity extends VMBaseActivity {
    /** The address the source is saved under, the save's state and the script last saved. */
    public String sourceUrl;
    public Editable saveState;
    public String savedJs;
    /** The script of a save that failed, kept so that it is not lost. */
    public String unsavedJs;

    public final Lazy bindingDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ActivityBindingFactory(this, 0));

    @Override
    public JsSourceEditBinding getViewBinding() {
        return (JsSourceEditBinding) bindingDelegate.getValue();
    }

    public void onSaveFailed(String js) {
        unsavedJs = js;
    }
}
