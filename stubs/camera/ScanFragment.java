// Plain stand-in for camera-scan's BaseCameraScanFragment (not served here): a fragment whose
// camera scan only records that it was started.
package camera;

import androidx.fragment.app.Fragment;

public class ScanFragment extends Fragment {
    public static class CameraScan {
        public boolean started;

        /**
         * Flags only; the library starts the camera.
         */
        public void startCamera() {
            started = true;
        }
    }

    public final CameraScan cameraScan = new CameraScan();
}
