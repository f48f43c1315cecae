/*
 * Holds the MotionEvent in a final field, and the event is not copied here.
 */
package events;

import android.view.MotionEvent;

/** A touch event handed to a gesture callback. */
public final class GestureEvent {
    public final MotionEvent event;

    public GestureEvent(MotionEvent event) {
        this.event = event;
    }
}
