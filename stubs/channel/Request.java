// Plain stand-in for a library value type not identified here.
package channel;

public class Request {
}
