// Stand-in for firebase-common's LibraryVersion (not served here): a name and its version.
package fg;

public final class a_2 {
    public final String a;
    public final String b;

    public a_2(String name, String version) {
        a = name;
        b = version;
    }
}
