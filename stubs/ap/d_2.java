// An EPUB package document as read from its OPF file (unidentified EPUB library): the defaults (d) and
// the dc:* metadata fields by name (f).
package ap;

import java.util.Map;

public class d_2 {
    public final cp.m_2 d;
    public final Map f;

    public d_2(cp.m_2 d, Map f) {
        this.d = d;
        this.f = f;
    }
}
