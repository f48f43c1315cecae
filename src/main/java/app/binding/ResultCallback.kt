package app.binding

/** Hands a task's result on to [action]. */
class ResultCallback(private val action: (Any?) -> Unit) : (Any?) -> Unit by action
