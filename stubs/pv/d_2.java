// Plain stand-in for a library type not identified here: a value.
package pv;

public class d_2 {
}
