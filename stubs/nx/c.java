// Plain stand-in for a library type not identified here.
package nx;

public class c {
}
