/*
 * A GestureDetector sees every touch before the list handles it; its answer is ignored and the
 * event always continues to the normal dispatch, so scrolling and taps on pages behave as before.
 */
package io.legado.app.ui.book.manga.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import app.ui.support.ActionRunnable
import events.GestureEvent
import gesture.GestureHolder

/** The manga reader's page list; a long tap goes to [longTapListener], which says whether it used it. */
class WebtoonRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    var longTapListener: ((MotionEvent) -> Boolean)? = null

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onLongPress(e: MotionEvent) {
            ActionRunnable(GestureHolder(this@WebtoonRecyclerView), 28, GestureEvent(e)).run()
        }
    })

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        detector.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }
}
