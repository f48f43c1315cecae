// Plain stand-in for ktor-server's route resolution result.
package en;

public class z_2 {
    public final t_2 route;

    public z_2(t_2 route) {
        this.route = route;
    }
}
