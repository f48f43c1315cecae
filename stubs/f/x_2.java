// Plain stand-in for a library wrapper (androidx.activity, not identified further) of an f.a0_2.
package f;

public class x_2 {
    public final a0_2 owner;

    public x_2(a0_2 owner) {
        this.owner = owner;
    }
}
