/*
 * Holds the views of one inflated form under a LinearLayout root: a toolbar, a check box, four
 * editable fields and three AccentTextView actions. Nothing here reads or checks the fields' text;
 * that is left to the code that holds the binding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import io.legado.app.lib.theme.view.ThemeCheckBox;
import io.legado.app.lib.theme.view.ThemeEditText;
import io.legado.app.ui.widget.text.AccentTextView;

/** View binding of layout/fragment_web_dav. */
public final class WebDavBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * The only ThemeCheckBox; its checked state is read straight from the view by whoever uses the
     * binding.
     */
    public final ThemeCheckBox cbCompress;
    /**
     * Four ThemeEditText fields share one type, so only constructor position separates
     * editDownloadUrlRule, editExpiryDate, editSummary and editUploadUrl.
     */
    public final ThemeEditText editDownloadUrlRule;
    public final ThemeEditText editExpiryDate;
    public final ThemeEditText editSummary;
    public final ThemeEditText editUploadUrl;
    public final Toolbar toolBar;
    /**
     * tvCancel, tvFooterLeft and tvOk are all AccentTextView; click handling is not set up here.
     */
    public final AccentTextView tvCancel;
    public final AccentTextView tvFooterLeft;
    public final AccentTextView tvOk;

    /**
     * Ten views by position, stored without checks; the toolbar comes after the edit fields here,
     * not first as in other bindings.
     */
    public WebDavBinding(LinearLayout rootView, ThemeCheckBox cbCompress, ThemeEditText editDownloadUrlRule, ThemeEditText editExpiryDate, ThemeEditText editSummary, ThemeEditText editUploadUrl, Toolbar toolBar, AccentTextView tvCancel, AccentTextView tvFooterLeft, AccentTextView tvOk) {
        this.rootView = rootView;
        this.cbCompress = cbCompress;
        this.editDownloadUrlRule = editDownloadUrlRule;
        this.editExpiryDate = editExpiryDate;
        this.editSummary = editSummary;
        this.editUploadUrl = editUploadUrl;
        this.toolBar = toolBar;
        this.tvCancel = tvCancel;
        this.tvFooterLeft = tvFooterLeft;
        this.tvOk = tvOk;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
