/*
 * One listener class serves several row buttons, and the kind is chosen when the listener is
 * built; the item is looked up at click time, not at bind time.
 */
package app.dispatch5

import adapter.ItemViewHolder
import android.content.Intent
import android.net.Uri
import android.view.View

/** A click on a review row: 0 on a "more replies" row loads the next page, 1 opens its image, 2 plays or pauses its audio. */
class ReviewClickListener(
    private val adapter: ReviewCommentAdapter,
    private val holder: ItemViewHolder,
    private val presenter: MangaReaderFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The item is found by the holder's present position, so it matches the row now on screen;
        // if getItem yields null, the click does nothing.
        val item = adapter.getItem(holder.bindingAdapterPosition) ?: return
        when (kind) {
            0 -> if (item.type == 1) presenter.loadReviews(true)
            1 -> item.imageUrl?.let {
                v.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            }
            2 -> item.audioUrl?.let { presenter.toggleAudio(it) }
        }
    }
}
