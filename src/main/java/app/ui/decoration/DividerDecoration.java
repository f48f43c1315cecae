package app.ui.decoration;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.legado.app.release.R;

import x6.r_2;

public final class DividerDecoration extends r_2 {

    public DividerDecoration(Context context) {
        super(context);
        Drawable drawable = context.getDrawable(R.drawable.ic_divider);
        // Keeps what the superclass constructor set when the resource yields no drawable.
        if (drawable != null) {
            this.a = drawable;
        }
    }
}
