// Stand-in for Material's MaterialButton private width-animation state (A3: the layout params to restore,
// x3: the width at the animation's start, L3: the checked state set), which the library keeps private.
package buttons;

import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

public class SizedMaterialButton extends MaterialButton {
    public static final int[] L3 = {android.R.attr.state_checked};
    public LinearLayout.LayoutParams A3;
    public float x3;

    public SizedMaterialButton(Context context) {
        super(context);
    }
}
