// Hands on to media3-ui's private PlayerControlView layout manager, to show a button.
package androidx.media3.ui;

import android.view.View;

import java.lang.reflect.Field;

public final class PlayerControlViewInternals {
    private PlayerControlViewInternals() {
    }

    public static void showButton(PlayerControlView controlView, View button) {
        try {
            Field field = PlayerControlView.class.getDeclaredField("controlViewLayoutManager");
            field.setAccessible(true);
            ((PlayerControlViewLayoutManager) field.get(controlView)).setShowButton(button, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
