// Stand-in for a play-services-measurement marker interface (obfuscated, not served here).
package pa;

public interface c {
}
