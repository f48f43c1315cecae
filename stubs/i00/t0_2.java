// Plain stand-in for media3 internals (package-private there): wake lock manager.
package i00;

public class t0_2 {
    public Object i;
}
