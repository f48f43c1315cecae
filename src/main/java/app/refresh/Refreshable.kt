package app.refresh

import androidx.lifecycle.MutableLiveData

/** A value whose observers are told again when it is set, even to the same value. */
class RefreshableDelegate : MutableLiveData<Any?>()

/** A view's value, told again to its observers on a refresh. */
class RefreshableView : MutableLiveData<Any?>()
