package io.legado.app.ui.book.manga.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/** The manga reader's page list; a long tap goes to [longTapListener], which says whether it used it. */
class WebtoonRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    var longTapListener: ((MotionEvent) -> Boolean)? = null
}
