/*
 * Switches the whole app between day and night mode according to a saved setting.
 */
package io.legado.app.help.config

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import theme.ThemeColors

/** The app's theme settings. */
object ThemeConfig {
    /** Applies the day or night mode that the "isNightTheme" setting asks for. */
    @JvmStatic
    fun applyDayNight(context: Context) {
        // When no value is saved, the setting counts as false and day mode applies.
        val night = ThemeColors.getPreferences(context).getBoolean("isNightTheme", false)
        AppCompatDelegate.setDefaultNightMode(if (night) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
    }
}
