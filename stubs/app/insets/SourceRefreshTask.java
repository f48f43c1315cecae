// Stand-in for appcompat's package-private CascadingMenuPopup parts, for app.bridge.TaggedDelegate's hover role: the delayed submenu switch.
package app.insets;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import app.bridge.PopupInfo;
import app.bridge.TaggedDelegate;

public class SourceRefreshTask implements Runnable {
    private final PopupInfo next;
    private final MenuItem item;
    private final MenuBuilder menu;

    /**
     * The delegate, kind and unused are dropped, so unlike appcompat no close-immediately flag is
     * set.
     */
    public SourceRefreshTask(TaggedDelegate delegate, PopupInfo next, MenuItem item, MenuBuilder menu, int kind,
            boolean unused) {
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    /** Closes the menu shown after the hovered one, then opens the hovered item's submenu. */
    @Override
    public void run() {
        if (next != null) {
            next.menu.close(false);
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, 4);
        }
    }
}
