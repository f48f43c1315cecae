// Stand-in for CameraX's TransformationInfoListener (not served here).
package e0;

public interface s1_2 {
    void i(k_2 info);
}
