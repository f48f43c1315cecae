// Plain stand-in for media3 internals (package-private there): background-thread state holder.
package f70;

public class i_2 {
    public Object g;
    public Object d;
}
