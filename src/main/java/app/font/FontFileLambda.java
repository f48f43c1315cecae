package app.font;

import com.legado.app.release.R;

import app.support.CacheLogKey;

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

    /**
     * Kinds 0 and the default both answer whether the font's name is already in fontStore.
     */
    @Override
    public final Object invoke(Object item) {
        int kind = this.kind;
        boolean contains;
        Unit unit = Unit.INSTANCE;
        FontSettingsFragment fontSettingsFragment = this.owner;
        switch (kind) {
            case 0:
                FontInfo font = (FontInfo) item;
                CacheLogKey companion = FontSettingsFragment.Companion;
                font.getClass();
                String fontName = font.name;
                // The boolean comes back boxed, as invoke returns Object.
                contains = fontSettingsFragment.fontStore.contains(fontName);
                return contains;
            case 1:
                String[] paths = (String[]) item;
                CacheLogKey companion2 = FontSettingsFragment.Companion;
                // The paths must be non-null, but their contents are never read.
                paths.getClass();
                // Kind 1 only ends the loading state.
                fontSettingsFragment.setLoading(false);
                return unit;
            case 2:
                ImportState importState = (ImportState) item;
                CacheLogKey companion3 = FontSettingsFragment.Companion;
                importState.getClass();
                // Kind 2 marks the import as status 1 with the import_str text and returns unit.
                importState.status = 1;
                importState.message = fontSettingsFragment.getString(R.string.import_str);
                return unit;
            default:
                FontInfo font2 = (FontInfo) item;
                String fontName2 = font2.name;
                contains = fontSettingsFragment.fontStore.contains(fontName2);
                return contains;
        }
    }
}
