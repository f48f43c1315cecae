// Plain stand-in for ktor-server's "not found" resolution result (a).
package en;

public final class x_2 {
    public static final z_2 a = new z_2(null);

    private x_2() {
    }
}
