// Plain stand-in for CameraX's use-case attachment host (not served here).
package camera;

public class UseCaseHost {
    public final UseCaseRegistry registry = new UseCaseRegistry();
}
