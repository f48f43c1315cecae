/*
 * A frame layout whose click runs an ActivityBindingFactory built for the menu, and whose static
 * helper returns the context the menu was created with.
 */
package io.legado.app.ui.book.read;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.binding.ActivityBindingFactory;

/** The reading screen's menu: a click on it hands the menu action to the screen, its call back. */
public class ReadMenu extends FrameLayout {

    public ReadMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A fresh factory is built on every click, so nothing is kept from one click to the next.
        setOnClickListener(view -> new ActivityBindingFactory(this, 7).invoke());
    }

    /** The screen that the menu sits in, which handles its actions. */
    public static Context getCallBack(ReadMenu menu) {
        // The context is returned as it stands, so callers get whatever context the view was
        // created with.
        return menu.getContext();
    }
}
