// Plain stand-in for LyricViewX's lyric view (not served here): its line list, the reset g(), the
// layout pass e() after a load, and the static H3.
package com.dirror.lyricviewx;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

public class LyricViewX extends View {
    public static int H3;
    public final ArrayList d = new ArrayList();
    public int laidOut;

    public LyricViewX(Context context) {
        super(context);
    }

    public void g() {
        d.clear();
    }

    public void e() {
        laidOut = d.size();
    }
}
