// Stand-in for a library's reset callback (obfuscated, not served here): empties its target.
package u00;

public interface a_2 {
    void j(Object target);
}
