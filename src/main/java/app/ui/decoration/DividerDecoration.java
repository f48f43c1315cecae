/*
 * Supplies a vertical RecyclerView divider that draws the app's ic_divider drawable, and keeps the
 * library's default divider when that drawable cannot be loaded.
 */
package app.ui.decoration;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.legado.app.release.R;

import androidx.recyclerview.widget.DividerItemDecoration;

public final class DividerDecoration extends DividerItemDecoration {

    public DividerDecoration(Context context) {
        super(context, VERTICAL);
        Drawable drawable = context.getDrawable(R.drawable.ic_divider);
        if (drawable != null) {
            setDrawable(drawable);
        }
    }
}
