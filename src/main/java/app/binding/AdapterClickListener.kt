/*
 * On a row click, reads the row's current skin from the adapter and applies it in a coroutine on
 * the skin screen's lifecycle scope.
 */
package app.binding

import adapter.ItemViewHolder
import adapter.RecyclerAdapter
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.skin.BottomBarSkinAdapter
import app.skin.BottomBarSkinApplier
import app.skin.SkinItem
import kotlinx.coroutines.launch

/** A row's click; kind 24: the skin list applies the tapped skin. */
class AdapterClickListener(
    private val adapter: RecyclerAdapter<*, *>,
    private val kind: Int,
    private val holder: ItemViewHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
        // adapter must be a BottomBarSkinAdapter, or this cast throws.
        val skinAdapter = adapter as BottomBarSkinAdapter
        // The position is read at click time, so a moved row still maps to its item. A position
        // off the list gives null and the click is ignored.
        val item = skinAdapter.getItem(holder.layoutPosition) as SkinItem? ?: return
        skinAdapter.activity.lifecycleScope.launch {
            BottomBarSkinApplier(skinAdapter.activity, item.name).applySkin()
        }
    }
}
