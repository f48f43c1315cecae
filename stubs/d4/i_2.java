// Plain stand-in for a library type not identified here: a context holder.
package d4;

public class i_2 {
    public Object i;
}
