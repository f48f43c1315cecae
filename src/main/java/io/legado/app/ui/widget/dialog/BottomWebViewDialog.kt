/*
 * Dialog fragment whose getActivityContext returns the host activity, or null while the fragment
 * is not attached to one.
 */
package io.legado.app.ui.widget.dialog

import android.content.Context
import base.BaseDialogFragment

/** The bottom sheet that shows a web page; a finished save tells the user through its activity. */
class BottomWebViewDialog : BaseDialogFragment() {
    fun getActivityContext(): Context? = activity
}
