/*
 * Each invoke casts host to BottomBarSkinActivity and returns a new BottomBarSkinAdapter, passing
 * the activity as both constructor arguments.
 */
package action;

import app.skin.BottomBarSkinAdapter;
import io.legado.app.ui.config.BottomBarSkinActivity;
import kotlin.jvm.functions.Function0;

/** Builds a screen's part on first use; kind 5: the skin screen's list adapter. */
public final class DismissAction implements Function0<Object> {
    public final Object host;
    public final int kind;

    public DismissAction(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // host must be a BottomBarSkinActivity, or this cast throws ClassCastException.
        BottomBarSkinActivity activity = (BottomBarSkinActivity) host;
        return new BottomBarSkinAdapter(activity, activity);
    }
}
