// Stand-in for play-services-base's GoogleApi.Settings (not served here).
package tb;

public class d_2 {
    public static final d_2 c = new d_2();
}
