// Stand-in for play-services-measurement's flag supplier interface (obfuscated there, and the
// library is not served here): supplies a flag's current value.
package app.support;

public interface x_2 {
    Object c();
}
