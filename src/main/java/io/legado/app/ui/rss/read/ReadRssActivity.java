/*
 * Loads the RSS source named by "origin" into the view model and titles the screen from the stored
 * star or the link. It then loads the link in a WebView built in code, with JavaScript on. The
 * script object is built lazily on first use, and the WebView is destroyed with the activity.
 */
package io.legado.app.ui.rss.read;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.dispatch.DispatchingSupplier;
import database.AppDatabaseProvider;
import io.legado.app.data.entities.RssSource;
import io.legado.app.data.entities.RssStar;
import io.legado.app.ui.association.OpenUrlConfirmActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Reads an RSS article (extras "origin", its source's url, and "link") in a web page; the page's
 * scripts reach the app through RssJsExtensions, as "java". A link that is not http(s) is asked about first (OpenUrlConfirmActivity).
 */
public class ReadRssActivity extends AppCompatActivity {
    public static Lazy sharedLazy;
    public final Lazy jsExtensions = LazyKt.lazy(new DispatchingSupplier(this, 12));
    public WebView webView;

    public ReadRssViewModel getViewModel() {
        // ViewModelProvider hands back the same ViewModel for this activity on every call and
        // across configuration changes.
        return new ViewModelProvider(this).get(ReadRssViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String origin = getIntent().getStringExtra("origin");
        String link = getIntent().getStringExtra("link");
        getViewModel().rssSource = AppDatabaseProvider.get().getRssSourceDao().get(origin);
        RssStar star = AppDatabaseProvider.get().getRssStarDao().get(origin, link);
        // An article with no star record is titled by its link.
        setTitle(star == null ? link : star.title);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // The first getValue builds the interface object; JavaScript must be on for the page to
        // call it.
        webView.addJavascriptInterface(jsExtensions.getValue(), "java");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                // The scheme is compared as written, so only lowercase "http" and "https" load in
                // place; returning false lets the WebView load them itself.
                if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
                    return false;
                }
                // Any other scheme, such as mailto: or intent:, goes to the confirm screen as the
                // Intent's data; returning true keeps the WebView from loading it.
                startActivity(new Intent(ReadRssActivity.this, OpenUrlConfirmActivity.class).setData(uri));
                return true;
            }
        });
        setContentView(webView);
        webView.loadUrl(link);
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy, releasing the page along with its script interface.
        webView.destroy();
        super.onDestroy();
    }

    public static class ReadRssViewModel extends ViewModel {
        public RssSource rssSource;
    }
}
