// Stand-in for a library's clock interface (obfuscated, not served here): the current time in ms.
package lb;

public interface a_2 {
    long a();
}
