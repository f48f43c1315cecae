package app.action

/** An action captured for a task's callback: runs [action]. */
class VoidAction(private val action: () -> Unit) : () -> Unit by action
