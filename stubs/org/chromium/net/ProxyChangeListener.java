// Plain stand-in for Cronet's ProxyChangeListener (not served here): the proxy from an intent, and
// the last config it was told.
package org.chromium.net;

import android.content.Intent;
import android.net.Proxy;
import android.net.ProxyInfo;

public class ProxyChangeListener {
    public s40.s_2 config;

    public static s40.s_2 a(Intent intent) {
        ProxyInfo info = intent.getParcelableExtra(Proxy.EXTRA_PROXY_INFO);
        return s40.s_2.a(info);
    }

    public void b(s40.s_2 proxyConfig) {
        config = proxyConfig;
    }
}
