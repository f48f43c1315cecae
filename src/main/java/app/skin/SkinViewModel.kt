/*
 * Keeps the skin screen's values in a map and publishes a ChannelItem scope through LiveData.
 * SkinUpdate posts an empty string on the bottomBarSkin event bus channel.
 */
package app.skin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope

/** The skin screen's values by preference key, and the scope its updates run in. */
class SkinViewModel : ViewModel() {
    val values = HashMap<String, Any?>()

    @JvmField
    val channel = MutableLiveData<ChannelItem>()

    fun applyValue(key: String, value: Any?) {
        // A later value for the same key replaces the earlier one, and null is stored as a value
        // rather than removing the key.
        values[key] = value
    }
}

/** The scope of the skin screen's updates. */
class ChannelItem(scope: CoroutineScope) : CoroutineScope by scope

/** Tells the "bottomBarSkin" listeners that the skin changed. */
class SkinUpdate(val kind: Int, continuation: Any?, arity: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LiveEventBus.get<String>("bottomBarSkin").post("")
    }
}
