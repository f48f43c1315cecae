/*
 * Keeps the coroutine scope, root view and callback given to the constructor in final fields,
 * while PopupWindow(context) sets up the window itself.
 */
package popup;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import kotlinx.coroutines.CoroutineScope;

/** The popup of editing tools shown over an editor's root view. */
public class EditToolPopup extends PopupWindow {
    public final CoroutineScope scope;
    public final View root;
    public final Object callback;

    public EditToolPopup(Context context, CoroutineScope scope, View root, Object callback) {
        super(context);
        this.scope = scope;
        this.root = root;
        this.callback = callback;
    }
}
