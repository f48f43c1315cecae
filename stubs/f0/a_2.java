// Plain stand-in for a library type, not identified here, whose a() gives an enum value.
package f0;

public interface a_2 {
    Enum a();
}
