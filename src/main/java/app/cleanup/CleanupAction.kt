package app.cleanup

/** A clean-up step captured for a task's callback: runs [action]. */
class CleanupAction(private val action: () -> Unit) : () -> Unit by action
