package app.dispatch5

import adapter.ItemViewHolder
import android.content.Intent
import android.net.Uri
import android.view.View

/** A click on a review row: 1 opens its image, 2 plays or pauses its audio (0, the row, has no action here). */
class ReviewClickListener(
    private val adapter: ReviewCommentAdapter,
    private val holder: ItemViewHolder,
    private val presenter: MangaReaderFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        val item = adapter.getItem(holder.bindingAdapterPosition) ?: return
        when (kind) {
            1 -> item.imageUrl?.let {
                v.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            }
            2 -> item.audioUrl?.let { presenter.toggleAudio(it) }
        }
    }
}
