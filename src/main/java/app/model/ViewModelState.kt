/*
 * Starts as false, so observers first see not loading.
 */
package app.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Whether a screen's view model is loading. */
class ViewModelState : ViewModel() {
    @JvmField
    val loading = MutableLiveData(false)
}
