package behavior;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

/**
 * Stub for Material's hide-on-scroll delegate, which the Material version here lacks: the size,
 * offset and animator that a hide-on-scroll behaviour asks of each edge.
 */
public interface ViewOffsetBehavior {
    int getLayoutMarginSpace(View view, ViewGroup.MarginLayoutParams marginLayoutParams);

    int getVerticalOffset();

    ViewPropertyAnimator animateTranslation(View view, int i);
}
