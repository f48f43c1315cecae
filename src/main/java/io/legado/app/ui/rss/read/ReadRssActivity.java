package io.legado.app.ui.rss.read;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.dispatch.DispatchingSupplier;
import database.AppDatabaseProvider;
import io.legado.app.data.entities.RssSource;
import io.legado.app.data.entities.RssStar;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Reads an RSS article (extras "origin", its source's url, and "link") in a web page; the page's
 * scripts reach the app through RssJsExtensions, as "java".
 */
public class ReadRssActivity extends AppCompatActivity {
    public static Lazy sharedLazy;
    public final Lazy jsExtensions = LazyKt.lazy(new DispatchingSupplier(this, 12));
    public WebView webView;

    public ReadRssViewModel getViewModel() {
        return new ViewModelProvider(this).get(ReadRssViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String origin = getIntent().getStringExtra("origin");
        String link = getIntent().getStringExtra("link");
        getViewModel().rssSource = AppDatabaseProvider.get().getRssSourceDao().get(origin);
        RssStar star = AppDatabaseProvider.get().getRssStarDao().get(origin, link);
        setTitle(star == null ? link : star.title);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(jsExtensions.getValue(), "java");
        setContentView(webView);
        webView.loadUrl(link);
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }

    public static class ReadRssViewModel extends ViewModel {
        public RssSource rssSource;
    }
}
