// Plain stand-in for a library value type not identified here.
package camerastate;

public class ItemView {
}
