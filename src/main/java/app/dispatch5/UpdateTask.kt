package app.dispatch5

/** An update step captured for a task's callback: runs [action]. */
class UpdateTask(private val action: () -> Unit) : () -> Unit by action
