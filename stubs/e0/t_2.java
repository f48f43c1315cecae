package e0;

/** Stand-in for a CameraX holder (camera-core, not served here) whose value m a transform hands on. */
public class t_2 {
    public Object m;
}
