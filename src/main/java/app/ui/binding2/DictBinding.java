/*
 * Keeps the dictionary screen's RotateLoading view, tab strip and scrolling text view as fields,
 * and getRoot returns the ConstraintLayout that contains them.
 */
package app.ui.binding2;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.tabs.TabLayout;
import io.legado.app.ui.widget.anima.RotateLoading;
import io.legado.app.ui.widget.text.ScrollTextView;

/** View binding of layout/fragment_dict. */
public final class DictBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RotateLoading rotateLoading;
    public final TabLayout tabLayout;
    public final ScrollTextView tvDict;

    /**
     * Takes the views ready-made and keeps them; nothing here inflates a layout or checks for
     * null.
     */
    public DictBinding(ConstraintLayout rootView, RotateLoading rotateLoading, TabLayout tabLayout, ScrollTextView tvDict) {
        this.rootView = rootView;
        this.rotateLoading = rotateLoading;
        this.tabLayout = tabLayout;
        this.tvDict = tvDict;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
