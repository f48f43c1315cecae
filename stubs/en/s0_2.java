// Plain stand-in for ktor-server's root route.
package en;

public class s0_2 extends t_2 {
}
