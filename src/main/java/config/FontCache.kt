/*
 * A single map from font path to loaded Typeface that lives as long as the process.
 */
package config

import android.graphics.Typeface

/** Typefaces loaded from font files, by path. */
object FontCache {
    val typefaceCache = HashMap<String, Typeface>()
}
