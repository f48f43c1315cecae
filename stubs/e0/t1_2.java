// Stand-in for CameraX's SurfaceRequest (not served here): its camera's transform flag.
package e0;

public class t1_2 {
    public final Camera c_2;

    public t1_2(boolean hasTransform) {
        c_2 = new Camera(hasTransform);
    }

    public static final class Camera {
        private final boolean hasTransform;

        Camera(boolean hasTransform) {
            this.hasTransform = hasTransform;
        }

        public boolean a() {
            return hasTransform;
        }
    }
}
