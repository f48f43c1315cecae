/*
 * onCreate decides once which screen to show. A book source found by key wins; otherwise a speech
 * engine found by its numeric id is used; if neither is found, the activity finishes at once. Both
 * web cases load their address in a WebView that fills the screen.
 */
package io.legado.app.ui.login;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import database.AppDatabaseProvider;
import io.legado.app.data.entities.BookSource;
import io.legado.app.data.entities.HttpTTS;

/**
 * The login screen of a source (extras "type" and "key"): for an online speech engine
 * ("httpTts", key its id) it opens the engine's login page, or shows its login UI; for a book
 * source ("bookSource", key its address) it opens the source's site.
 */
public class SourceLoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String type = getIntent().getStringExtra("type");
        String key = getIntent().getStringExtra("key");
        // Both the type and a non-null key are required before the database is asked.
        BookSource bookSource = "bookSource".equals(type) && key != null
                ? AppDatabaseProvider.get().getBookSourceDao().getBookSource(key) : null;
        if (bookSource != null) {
            setTitle(bookSource.bookSourceName);
            WebView webView = new WebView(this);
            setContentView(webView);
            webView.loadUrl(bookSource.bookSourceUrl);
            return;
        }
        HttpTTS httpTTS = "httpTts".equals(type) && key != null
                ? AppDatabaseProvider.get().getHttpTTSDao().get(Long.parseLong(key)) : null;
        if (httpTTS == null) {
            finish();
            return;
        }
        setTitle(httpTTS.getName());
        String loginUrl = httpTTS.getLoginUrl();
        // A null or blank login URL, spaces only for example, falls back to showing the login UI
        // text.
        if (loginUrl != null && !loginUrl.isBlank()) {
            WebView webView = new WebView(this);
            setContentView(webView);
            webView.loadUrl(loginUrl);
        } else {
            TextView loginUi = new TextView(this);
            loginUi.setText(httpTTS.getLoginUi());
            setContentView(loginUi);
        }
    }
}
