// Plain stand-in for ktor-server's routing selector (a route node's content).
package s7;

public class a_2 {
}
