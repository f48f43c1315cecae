/*
 * Attached to a Glide request for a review image. When the load succeeds, it stores the drawable's
 * size in the adapter's imageSizes map, keyed by the image URL.
 */
package app.dispatch5

import android.graphics.drawable.Drawable
import android.util.Size
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** Records a loaded review image's size, so a rebound row reserves that space while it loads. */
class ReviewImageTarget(private val adapter: ReviewCommentAdapter, private val url: String) : RequestListener<Drawable> {

    /**
     * Both callbacks return false, so Glide still delivers the drawable or the failure to its
     * target as usual.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) = false

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        adapter.imageSizes[url] = Size(resource.intrinsicWidth, resource.intrinsicHeight)
        return false
    }
}
