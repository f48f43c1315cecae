// Stand-in for firebase-config's ConfigContainer (not served here).
package hg;

public class g_2 {
}
