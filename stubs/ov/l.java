// Plain stand-in for a library type not identified here: takes a value.
package ov;

public class l {
    public Object last;

    public void D(pv.d_2 value) {
        last = value;
    }
}
