package app.task

/** A deferred step captured for a task's callback: runs [action]. */
class ThunkAction(private val action: () -> Unit) : () -> Unit by action
