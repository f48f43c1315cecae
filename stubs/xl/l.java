// Stand-in for Material's package-private CalendarItemStyle: the style resource of one day item.
package xl;

import android.content.Context;

public final class l {
    public final int styleResId;

    private l(int styleResId) {
        this.styleResId = styleResId;
    }

    /**
     * Ignores context and keeps only the id, unlike Material, which reads the style's attributes
     * through it.
     */
    public static l e(Context context, int styleResId) {
        return new l(styleResId);
    }
}
