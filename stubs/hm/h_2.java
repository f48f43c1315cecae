// ktor-http's client cookie header pattern (private there): name in group 2, value in group 4.
package hm;

import kotlin.text.Regex;

public final class h_2 {
    public static final Regex a = new Regex("(^|;)\\s*([^;=\\{\\}\\s]+)\\s*(=\\s*(\"[^\"]*\"|[^;]*))?");

    private h_2() {
    }
}
