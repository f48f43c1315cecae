/*
 * Progress starts at 0, and @JvmField lets Java read it as a plain field.
 */
package app.ui.binding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** A screen's load progress in percent. */
class LoadingViewModel : ViewModel() {
    @JvmField
    val progress = MutableLiveData(0)
}
