// Stand-in for a wrapping image reader (library part, not served here).
package g60;

public class f_2 implements k0.y0_2 {
}
