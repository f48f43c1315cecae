/*
 * Extends the bare View and overrides no drawing; the XML constructor only forwards context and
 * attributes to the base class.
 */
package io.legado.app.ui.widget.anima;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Thin bar that shows a list is being refreshed. */
public class RefreshProgressBar extends View {

    public RefreshProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
