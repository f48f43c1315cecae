// Stand-in for an unidentified library's end-of-pages flag (not served here).
package b0;

public class g_2 {
    public boolean c_2;
}
