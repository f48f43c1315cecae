// Plain stand-in for CameraX's PreviewView (not served here): j3 keeps the last capture result it was told.
package androidx.camera.view;

import android.content.Context;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    public final ResultSink j3 = new ResultSink();

    public PreviewView(Context context) {
        super(context);
    }

    public static final class ResultSink {
        public Object last;

        public void e(Object result) {
            last = result;
        }
    }
}
