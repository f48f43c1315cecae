/*
 * A coroutine callback that only dismisses the stored dialog, whatever scope and value it is
 * invoked with.
 */
package tasks

import android.app.Dialog
import kotlinx.coroutines.CoroutineScope

/** Closes a dialog when a task ends. */
class DismissDialogTask(val dialog: Dialog, val continuation: Any?, val kind: Int) : (CoroutineScope, Any?) -> Unit {
    override fun invoke(scope: CoroutineScope, value: Any?) {
        dialog.dismiss()
    }
}
