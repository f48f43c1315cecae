// Plain stand-in for media3 internals (package-private there): network type observer: keeps the last type.
package v3;

public class q_2 {
    public int type;

    public void f(int networkType) {
        type = networkType;
    }
}
