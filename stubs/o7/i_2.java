// Stand-in for an unidentified library's page callback (not served here).
package o7;

public interface i_2 {
    void a(int pageNum, nl.g_2 pageResult, b0.g_2 flag);
}
