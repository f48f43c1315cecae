// Plain stand-in for a library value type not identified here.
package session;

public class UseCaseKey {
}
