/*
 * Takes the failure as its second argument, casts it to Throwable, and shows its localized message
 * in a short toast through AppConfigHolder's context.
 */
package handlers

import android.widget.Toast
import app.theme.AppConfigHolder
import kotlinx.coroutines.CoroutineScope

/** Tells the user why an update check failed. */
class UpdateErrorHandler(val arity: Int, val continuation: Any?, val kind: Int) : (CoroutineScope, Any?) -> Unit {
    override fun invoke(scope: CoroutineScope, value: Any?) {
        val error = value as Throwable
        Toast.makeText(AppConfigHolder.getContext(), "Update check failed: ${error.localizedMessage}", Toast.LENGTH_SHORT).show()
    }
}
