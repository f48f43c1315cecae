// Plain stand-in for a library object, not identified here, whose field X is cleared.
package gq;

public class w_2 {
    public Object X;
}
