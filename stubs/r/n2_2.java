package r;

/**
 * AppCompat's ThemeUtils state sets, which the library keeps package-private; its public
 * colour lookups are used as they are.
 */
public final class n2_2 {
    public static final int[] b = {-android.R.attr.state_enabled};
    public static final int[] c = {android.R.attr.state_focused};
    public static final int[] d = {android.R.attr.state_pressed};
    public static final int[] e = {android.R.attr.state_checked};
    public static final int[] f = new int[0];

    private n2_2() {
    }
}
