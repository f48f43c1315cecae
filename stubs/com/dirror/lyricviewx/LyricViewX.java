// Plain stand-in for LyricViewX's lyric view (not served here): its line list d, the reset g(), the
// layout pass e() after a load, the static H3, and a pending scroll to a line, run once laid out.
package com.dirror.lyricviewx;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

public class LyricViewX extends View {
    public static int H3;
    public final ArrayList d = new ArrayList();
    public int laidOut;
    public boolean A3;
    public long z3;
    public boolean h3;
    public long scrolledTo = -1;
    public String label;

    public LyricViewX(Context context) {
        super(context);
    }

    /** Whether it has lyrics. */
    public boolean d() {
        return true;
    }

    /** The text shown when there are no lyrics. */
    public void setLabel(String label) {
        this.label = label;
    }

    public void i(long time, boolean smooth) {
        scrolledTo = time;
    }

    public void g() {
        d.clear();
    }

    public void e() {
        laidOut = d.size();
    }
}
