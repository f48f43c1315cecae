// Plain stand-in for a library value type not identified here.
package work;

public class CronetCounter {
}
