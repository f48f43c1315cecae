// Stand-in for appcompat's ActionMenuPresenter fields (package-private there) that
// app.bridge.TaggedDelegate's submenu callback reads and writes.
package app.widget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public class PopupPresenter {
    public MenuBuilder menu;
    public int openSubMenuId;
    public MenuPresenter.Callback callback;
}
