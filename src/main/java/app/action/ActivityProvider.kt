package app.action

import android.content.Context

/** Gives a task's callback the screen it reports to. */
class ActivityProvider(val context: Context)
