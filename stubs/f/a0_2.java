// Plain stand-in for a library type not identified here.
package f;

public class a0_2 {
}
