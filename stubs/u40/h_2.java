// Stand-in for Cronet's wrapper of the platform UrlResponseInfo (not served here).
package u40;

import android.net.http.UrlResponseInfo;

public final class h_2 extends q0 {
    public final UrlResponseInfo info;

    private h_2(UrlResponseInfo info) {
        super(info.getHttpStatusCode());
        this.info = info;
    }

    public static h_2 h(UrlResponseInfo info) {
        return new h_2(info);
    }
}
