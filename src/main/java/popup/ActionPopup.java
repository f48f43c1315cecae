package popup;

import android.content.Context;
import android.widget.PopupWindow;

import java.util.List;
import java.util.Set;

import popupactions.PopupSelectListener;

/** A popup menu of actions, some highlighted; only what the file manager's long-press sets, until it joins the build. */
public class ActionPopup extends PopupWindow {
    public PopupSelectListener onItemClickListener;
    public Set<String> highlightedKeys;
    public List<?> items;

    public ActionPopup(Context context) {
        super(context);
    }

    public void prepare() {
    }

    public void setHighlightedKeys(Set<String> keys) {
        highlightedKeys = keys;
    }

    public void setItems(List<?> items) {
        this.items = items;
    }
}
