/*
 * Acts as a one-argument callback for the font settings fragment, and kind picks what it does. It
 * can test whether a font's name is in the fragment's fontStore and return a boxed Boolean. It can
 * end loading when a path array arrives, or stamp an import state with a status and text. The path
 * and import cases return Unit.
 */
package app.font;

import com.legado.app.release.R;

import file.ImportState;

import kotlin.Unit;

import utils.FontInfo;

import kotlin.jvm.functions.Function1;

// kind selects which of the font settings callbacks this instance serves.
public final class FontFileLambda implements Function1 {

    public final int kind;
    public final FontSettingsFragment owner;

    public FontFileLambda(FontSettingsFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object item) {
        boolean contains;
        Unit unit = Unit.INSTANCE;
        FontSettingsFragment fontSettingsFragment = this.owner;
        switch (this.kind) {
            case 0:
                FontInfo font = (FontInfo) item;
                font.getClass();
                // True only when fontStore already holds this exact name; a font with a name not
                // in the store yields false.
                contains = fontSettingsFragment.fontStore.contains(font.name);
                return contains;
            case 1:
                String[] paths = (String[]) item;
                paths.getClass();
                // The paths are not read; receiving any array, even an empty one, only switches
                // the fragment's loading state off.
                fontSettingsFragment.setLoading(false);
                return unit;
            case 2:
                ImportState importState = (ImportState) item;
                importState.getClass();
                // The state object is changed in place to status 1 with the localized import_str
                // text, and nothing new is returned.
                importState.status = 1;
                importState.message = fontSettingsFragment.getString(R.string.import_str);
                return unit;
            default:
                FontInfo font2 = (FontInfo) item;
                contains = fontSettingsFragment.fontStore.contains(font2.name);
                return contains;
        }
    }
}
