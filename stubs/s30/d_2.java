// Stand-in for Bouncy Castle's SnovaParameters (bcprov 1.81+, this build keeps 1.80): the map
// sizes, outer b, middle c and inner e.
package s30;

public class d_2 {
    public final int b;
    public final int c;
    public final int e;

    public d_2(int b, int c, int e) {
        this.b = b;
        this.c = c;
        this.e = e;
    }
}
