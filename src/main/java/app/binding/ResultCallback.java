package app.binding;

import android.view.MenuItem;

import com.legado.app.release.R;

import app.util.FontDialogs;
import curl.CurlConvertDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Told the outcome of the curl dialog's insert: the menu item comes back and the user is told. */
public final class ResultCallback implements Function1 {
    public final Object target;
    public final int kind;
    public final Object argument;

    public ResultCallback(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public Object invoke(Object result) {
        CurlConvertDialog dialog = (CurlConvertDialog) target;
        ((MenuItem) argument).setEnabled(true);
        if (Boolean.TRUE.equals(result)) {
            FontDialogs.toastRes(R.string.curl_converter_inserted, dialog);
            dialog.dismiss();
        } else {
            FontDialogs.toastRes(R.string.curl_converter_insert_failed, dialog);
        }
        return Unit.INSTANCE;
    }
}
