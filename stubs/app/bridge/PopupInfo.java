// Stand-in for appcompat's package-private CascadingMenuPopup parts, for app.bridge.TaggedDelegate's hover role: one showing menu.
package app.bridge;

import androidx.appcompat.view.menu.MenuBuilder;

public class PopupInfo {
    public final MenuBuilder menu;

    public PopupInfo(MenuBuilder menu) {
        this.menu = menu;
    }
}
