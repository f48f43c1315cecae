/*
 * Builds a popup whose content is a vertical list of tappable text rows. The constructor makes the
 * empty list, prepare installs it as the window's content, and setItems rebuilds the rows from
 * MenuAction items. Rows are coloured when they are built, so setHighlightedKeys must come before
 * setItems to take effect.
 */
package popup;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;
import java.util.Set;

import menu.MenuAction;
import popupactions.PopupSelectListener;

/** A popup menu of actions, one row each, the highlighted ones in red; a tap picks the action. */
public class ActionPopup extends PopupWindow {
    public PopupSelectListener onItemClickListener;
    public Set<String> highlightedKeys;
    public List<?> items;
    private final Context context;
    private final LinearLayout list;

    public ActionPopup(Context context) {
        super(context);
        this.context = context;
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
    }

    /** Sets the popup up: its list of rows, sized to its content, closed by a tap outside. */
    public void prepare() {
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setHighlightedKeys(Set<String> keys) {
        highlightedKeys = keys;
    }

    public void setItems(List<?> items) {
        this.items = items;
        // Old rows are dropped first, so a second call replaces the list instead of appending to
        // it.
        list.removeAllViews();
        for (Object item : items) {
            // Every item must be a MenuAction, or this cast throws.
            MenuAction action = (MenuAction) item;
            TextView row = new TextView(context);
            row.setText(action.title);
            row.setPadding(32, 24, 32, 24);
            // A null set highlights nothing.
            if (highlightedKeys != null && highlightedKeys.contains(action.key)) {
                row.setTextColor(Color.RED);
            }
            // The listener is read at tap time, so it may be set after setItems, but it must be
            // non-null before the first tap.
            row.setOnClickListener(v -> onItemClickListener.onSelect(action.key));
            list.addView(row);
        }
    }
}
