/*
 * Pairs a font File with its last path segment as the name, which is taken once in the
 * constructor.
 */
package utils;

import java.io.File;

/** A font file in the app's font folder. */
public final class FontInfo {
    public final String name;
    public final File file;

    public FontInfo(File file) {
        this.file = file;
        this.name = file.getName();
    }
}
