/*
 * Links an ActionPopup row tap to an ActionCallback. onSelect dismisses the popup before it
 * invokes the callback with the key, so the popup is already closed when the callback's own work
 * runs.
 */
package popupactions;

import app.skin.ActionCallback;
import popup.ActionPopup;

/** A popup's item choice: closes the popup and hands the chosen key on to its callback. */
public final class PopupSelectListener {
    public final ActionPopup popup;
    public final int kind;
    public final ActionCallback callback;

    public PopupSelectListener(ActionPopup popup, int kind, ActionCallback callback) {
        this.popup = popup;
        this.kind = kind;
        this.callback = callback;
    }

    public void onSelect(String key) {
        popup.dismiss();
        callback.invoke(key);
    }
}
