/*
 * Passes the single size as both width and height to FlexboxLayout's layout parameters.
 */
package widget;

import com.google.android.flexbox.FlexboxLayout;

/** Flexbox layout parameters of a review badge: a square of the given size (or -2, wrap). */
public class BadgeLayoutParams extends FlexboxLayout.LayoutParams {
    public BadgeLayoutParams(int size) {
        super(size, size);
    }
}
