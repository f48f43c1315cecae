// Stand-in for DataTransport's event metadata pair (not served here).
package jb;

import java.util.Objects;

public final class e_2 {
    public final String a;
    public final String b;

    public e_2(String name, String value) {
        a = name;
        b = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof e_2 && Objects.equals(a, ((e_2) o).a) && Objects.equals(b, ((e_2) o).b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}
