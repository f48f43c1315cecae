// Stand-in for Material's package-private text-field end-icon delegate: its button and tint.
package textinput;

import android.content.res.ColorStateList;

import com.google.android.material.internal.CheckableImageButton;

public class EndIconController {
    public CheckableImageButton iconButton;
    public ColorStateList iconTint;
}
