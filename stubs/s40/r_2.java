// Plain stand-in for Cronet internals (Cronet is not served here): proxy receiver.
package s40;

public class r_2 {
    public org.chromium.net.ProxyChangeListener b;
}
