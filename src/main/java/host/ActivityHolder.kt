package host

import android.content.Context

/** Something that acts for a screen, through the screen's context. */
open class ActivityHolder(val hostContext: Context)
