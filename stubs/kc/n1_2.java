// Stand-in for play-services-measurement's engine (not served here): its clock.
package kc;

public class n1_2 {
    public final Object f3 = new Object();
}
