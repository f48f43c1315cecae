/*
 * A text-row adapter that adds nothing but references to the browser view model and its dialog, so
 * that row code can reach both.
 */
package browser;

import android.content.Context;

import adapter.TextRowAdapter;

/** The rows of a BrowserDialog. */
public class BrowserAdapter extends TextRowAdapter {
    public final BrowserViewModel viewModel;
    public final BrowserDialog dialog;

    public BrowserAdapter(Context context, BrowserViewModel viewModel, BrowserDialog dialog) {
        super(context);
        this.viewModel = viewModel;
        this.dialog = dialog;
    }
}
