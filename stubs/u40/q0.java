// Plain stand-in for Cronet internals (Cronet is not served here): response info.
package u40;

public class q0 {
}
