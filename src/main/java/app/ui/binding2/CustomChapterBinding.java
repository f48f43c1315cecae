/*
 * Holds the custom chapter layout's views as final fields set once by the constructor, and getRoot
 * returns the NestedScrollView root. Besides tvStatus, tvChapterLabel, tvCustomOk, the
 * ThemeEditText etCustom, the ImageButton ivOff and the llCustomInput LinearLayout, there are two
 * parallel sets of TextViews, chapter and time. Each set has P1 to P4 and a Custom entry.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import io.legado.app.lib.theme.view.ThemeEditText;
import io.legado.app.ui.widget.image.ImageButton;

/** View binding of layout/fragment_custom_chapter. */
public final class CustomChapterBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final ThemeEditText etCustom;
    public final ImageButton ivOff;
    public final LinearLayout llCustomInput;
    public final TextView tvChapterCustom;
    public final TextView tvChapterLabel;
    /**
     * tvChapterP1 to tvChapterP4 and tvTimeP1 to tvTimeP4 are separate fields, not a list, so code
     * that handles them together must name each one.
     */
    public final TextView tvChapterP1;
    public final TextView tvChapterP2;
    public final TextView tvChapterP3;
    public final TextView tvChapterP4;
    public final TextView tvCustomOk;
    public final TextView tvStatus;
    public final TextView tvTimeCustom;
    public final TextView tvTimeP1;
    public final TextView tvTimeP2;
    public final TextView tvTimeP3;
    public final TextView tvTimeP4;

    /**
     * Thirteen TextViews come in a row after llCustomInput and are taken in field order, so a swap
     * among them compiles and binds the wrong text.
     */
    public CustomChapterBinding(NestedScrollView rootView, ThemeEditText etCustom, ImageButton ivOff, LinearLayout llCustomInput, TextView tvChapterCustom, TextView tvChapterLabel, TextView tvChapterP1, TextView tvChapterP2, TextView tvChapterP3, TextView tvChapterP4, TextView tvCustomOk, TextView tvStatus, TextView tvTimeCustom, TextView tvTimeP1, TextView tvTimeP2, TextView tvTimeP3, TextView tvTimeP4) {
        this.rootView = rootView;
        this.etCustom = etCustom;
        this.ivOff = ivOff;
        this.llCustomInput = llCustomInput;
        this.tvChapterCustom = tvChapterCustom;
        this.tvChapterLabel = tvChapterLabel;
        this.tvChapterP1 = tvChapterP1;
        this.tvChapterP2 = tvChapterP2;
        this.tvChapterP3 = tvChapterP3;
        this.tvChapterP4 = tvChapterP4;
        this.tvCustomOk = tvCustomOk;
        this.tvStatus = tvStatus;
        this.tvTimeCustom = tvTimeCustom;
        this.tvTimeP1 = tvTimeP1;
        this.tvTimeP2 = tvTimeP2;
        this.tvTimeP3 = tvTimeP3;
        this.tvTimeP4 = tvTimeP4;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
