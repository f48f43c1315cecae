// Plain stand-in for Cronet internals (Cronet is not served here): proxy config.
package s40;

import android.net.ProxyInfo;

public class s_2 {
    public static final s_2 e = new s_2("", 0, null, new String[0]);
    public final String a;
    public final int b;
    public final Object c;
    public final Object d;

    public s_2(String host, int port, Object pacUrl, Object exclusions) {
        a = host;
        b = port;
        c = pacUrl;
        d = exclusions;
    }

    public static s_2 a(ProxyInfo info) {
        // The PAC URL is always null here, where Cronet takes it from getPacFileUrl unless it is
        // empty.
        return info == null ? null : new s_2(info.getHost(), info.getPort(), null, info.getExclusionList());
    }
}
