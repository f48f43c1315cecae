/*
 * Sets the given intent's MIME type to application/zip, so a picker launched with it lists zip
 * files; invoke does this whatever the kind.
 */
package handler;

import android.content.Intent;

import io.legado.app.ui.config.BottomBarSkinActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Sets the file picker up; kind 22: the skin screen's import, of a zip. */
public final class ImportHandler implements Function1<Intent, Unit> {
    public final BottomBarSkinActivity activity;
    public final int kind;

    public ImportHandler(BottomBarSkinActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Intent intent) {
        intent.setType("application/zip");
        return Unit.INSTANCE;
    }
}
