// Stand-in for appcompat's package-private CascadingMenuPopup parts, for app.bridge.TaggedDelegate's hover role: the popup's handler and showing menus.
package app.bridge;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class CascadingPopup {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList showingMenus = new ArrayList();
}
