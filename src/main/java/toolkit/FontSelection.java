/*
 * A single-method callback that receives the toolbar whose overflow button was clicked.
 */
package toolkit;

import androidx.appcompat.widget.Toolbar;

/** Told when a toolbar's overflow button is clicked. */
public interface FontSelection {
    void onOverflowClick(Toolbar toolbar);
}
