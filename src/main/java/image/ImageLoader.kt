/*
 * Returns Glide's request builder for the url without starting a load; the caller adds options and
 * a target.
 */
package image

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

/** Loads an image address (http(s), file or data: url) through Glide. */
object ImageLoader {
    fun load(context: Context, url: String?): RequestBuilder<Drawable> = Glide.with(context).load(url)
}
