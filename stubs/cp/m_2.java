// The defaults of an EPUB book (unidentified EPUB library): identifier (e), title (q) and language (r).
package cp;

public class m_2 {
    public final Object e;
    public final String q;
    public final String r;

    public m_2(Object e, String q, String r) {
        this.e = e;
        this.q = q;
        this.r = r;
    }
}
