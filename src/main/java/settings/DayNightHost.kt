package settings

import android.content.Context
import host.ActivityHolder

/** The screen whose day/night switch applies the theme mode. */
class DayNightHost(context: Context) : ActivityHolder(context)
