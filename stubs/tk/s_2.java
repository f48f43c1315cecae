// Stand-in for sora-editor's HoverEvent (not served here): its motion event.
package tk;

import android.view.MotionEvent;

public class s_2 extends d10.m_2 {
    public final MotionEvent e;

    public s_2(MotionEvent e) {
        this.e = e;
    }
}
