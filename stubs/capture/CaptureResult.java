// Plain stand-in for a library value type not identified here.
package capture;

public class CaptureResult {
}
