package popupactions;

import app.skin.ActionCallback;
import popup.ActionPopup;

/** A popup's item choice, handed on to its callback; until the file manager joins the build. */
public final class PopupSelectListener {
    public final ActionPopup popup;
    public final int kind;
    public final ActionCallback callback;

    public PopupSelectListener(ActionPopup popup, int kind, ActionCallback callback) {
        this.popup = popup;
        this.kind = kind;
        this.callback = callback;
    }
}
