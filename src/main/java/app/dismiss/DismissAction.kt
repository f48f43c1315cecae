package app.dismiss

/** Closes what a finished task opened: runs [action]. */
class DismissAction(private val action: () -> Unit) : () -> Unit by action
