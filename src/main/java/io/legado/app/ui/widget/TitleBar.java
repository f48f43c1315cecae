/*
 * Works as an AppCompat Toolbar with no added behaviour; its one constructor, for layout XML,
 * forwards context and attributes.
 */
package io.legado.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/** A screen's title bar, above its content. */
public class TitleBar extends Toolbar {

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
