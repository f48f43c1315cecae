/*
 * Keeps an editor-settings panel's check boxes and font-size label in final fields. getRoot
 * returns the NestedScrollView around them. Applying a checked flag is left to the caller.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/fragment_text_setting. */
public final class TextSettingBinding implements ViewBinding {
    public final NestedScrollView rootView;
    /**
     * One of six flagDraw check boxes, each a separate view toggled on its own.
     */
    public final CheckBox flagDrawLineSeparator;
    public final CheckBox flagDrawWhitespaceForEmptyLine;
    public final CheckBox flagDrawWhitespaceInner;
    public final CheckBox flagDrawWhitespaceInSelection;
    public final CheckBox flagDrawWhitespaceLeading;
    public final CheckBox flagDrawWhitespaceTrailing;
    public final CheckBox cbAutoComplete;
    public final TextView tvFontSize;

    /**
     * Seven CheckBox parameters come in a row, the six flagDraw boxes and then cbAutoComplete. Any
     * two swapped still compile but tie the fields to the wrong boxes.
     */
    public TextSettingBinding(NestedScrollView rootView, CheckBox flagDrawLineSeparator, CheckBox flagDrawWhitespaceForEmptyLine, CheckBox flagDrawWhitespaceInner, CheckBox flagDrawWhitespaceInSelection, CheckBox flagDrawWhitespaceLeading, CheckBox flagDrawWhitespaceTrailing, CheckBox cbAutoComplete, TextView tvFontSize) {
        this.rootView = rootView;
        this.flagDrawLineSeparator = flagDrawLineSeparator;
        this.flagDrawWhitespaceForEmptyLine = flagDrawWhitespaceForEmptyLine;
        this.flagDrawWhitespaceInner = flagDrawWhitespaceInner;
        this.flagDrawWhitespaceInSelection = flagDrawWhitespaceInSelection;
        this.flagDrawWhitespaceLeading = flagDrawWhitespaceLeading;
        this.flagDrawWhitespaceTrailing = flagDrawWhitespaceTrailing;
        this.cbAutoComplete = cbAutoComplete;
        this.tvFontSize = tvFontSize;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
