package com.dirror.lyricviewx;

import android.content.Context;
import android.view.View;

/** Plain stand-in for LyricViewX (not served here): a pending scroll to a line, run once laid out. */
public class LyricViewX extends View {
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
}
