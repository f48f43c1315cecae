/*
 * Adapts a one-argument callback to a dialog's two-argument tap handler. It drops the
 * DialogInterface and passes on only the tapped index. kind and owner are stored, but they do not
 * change what invoke does.
 */
package selector;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A selector's tap handler: hands the chosen index on to the callback. Kind 1 is the word-count
 * filter choice, made from the dialog fragment that owns it.
 */
public final class SelectorCallback implements Function2<DialogInterface, Integer, Unit> {
    public final Function1 callback;
    public final int kind;
    public final Object owner;

    public SelectorCallback(Function1 callback, int kind, Object owner) {
        this.callback = callback;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Unit invoke(DialogInterface dialog, Integer index) {
        callback.invoke(index);
        return Unit.INSTANCE;
    }
}
