package recycler;

import android.view.View;

/**
 * RecyclerView's package-private ViewBoundsCheck.Callback: the parent's and children's edges
 * along the layout axis.
 */
public interface BoundsCallback {
    View getChildAt(int index);

    int getParentStart();

    int getParentEnd();

    int getChildStart(View view);

    int getChildEnd(View view);
}
