/*
 * Gives the scripts of ReadRssActivity's page access to their screen and RSS source. Only the
 * verification code call is exposed to them, as it alone carries @JavascriptInterface.
 */
package io.legado.app.ui.rss.read;

import android.webkit.JavascriptInterface;

import io.legado.app.data.entities.RssSource;
import io.legado.app.ui.association.VerificationCodeActivity;

/** The app's functions for the scripts of an RSS page: its screen and source. */
public class RssJsExtensions {
    public final ReadRssActivity activity;
    public final RssSource source;

    public RssJsExtensions(ReadRssActivity activity, RssSource source, int flags, int mask, Object extra) {
        this.activity = activity;
        this.source = source;
    }

    /** Asks the user for the code in the image (the page's scripts call it off the main thread) and returns it. */
    @JavascriptInterface
    public String getVerificationCode(String imageUrl) throws InterruptedException {
        // Blocks the calling thread until VerificationCodeActivity returns the code; an interrupt
        // is passed up as InterruptedException.
        return VerificationCodeActivity.getVerificationCode(activity, imageUrl);
    }
}
