// Plain stand-in for ktor-server's resolved-route wrapper.
package en;

public class d0_2 {
    public final z_2 result;

    public d0_2(z_2 result) {
        this.result = result;
    }
}
