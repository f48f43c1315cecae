/*
 * Covers two screens that are opened on the user's behalf: the verification-code prompt, and the
 * confirmation before leaving for a non-HTTP link. Both start from a ReadRssActivity built by
 * article(). The first test blocks a caller thread in getVerificationCode, follows the
 * VerificationCodeActivity that gets started, types a code and checks that it reaches the caller.
 * The second checks which URLs the article's WebViewClient keeps, and how the confirm screen opens
 * the others.
 */
package io.legado.app.ui.association;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.atomic.AtomicReference;

import io.legado.app.service.TestServer;
import io.legado.app.ui.rss.read.ReadRssActivity;
import io.legado.app.ui.rss.read.RssJsExtensions;

@RunWith(RobolectricTestRunner.class)
public class AssociationScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds the article screen from an intent whose origin and link extras both point at port 1
     * of the loopback address.
     */
    private ReadRssActivity article() {
        return Robolectric.buildActivity(ReadRssActivity.class, new Intent(app, ReadRssActivity.class)
                .putExtra("origin", "http://127.0.0.1:1").putExtra("link", "http://127.0.0.1:1/article")).setup().get();
    }

    @Test
    public void theVerificationCodeScreenShowsTheImageAndHandsTheEnteredCodeToTheWaitingCaller() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        HttpServer server = TestServer.start(exchange -> TestServer.reply(exchange, 200, png.toByteArray()));
        AtomicReference<String> code = new AtomicReference<>();
        RssJsExtensions java = (RssJsExtensions) article().jsExtensions.getValue();
        // getVerificationCode waits for the user's answer, so it runs on its own thread while the
        // test plays the user; an interrupt leaves code null and the later assert fails.
        Thread caller = new Thread(() -> {
            try {
                code.set(java.getVerificationCode(TestServer.url(server, "/code.png")));
            } catch (InterruptedException ignored) {
            }
        });
        caller.start();
        // The code screen is launched from that thread, so the test waits until the start has been
        // recorded.
        TestServer.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        VerificationCodeActivity activity = Robolectric.buildActivity(VerificationCodeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The idle before this lookup lets the dialog fragment be added under the tag
        // "verificationCode".
        VerificationCodeActivity.CodeDialog dialog = (VerificationCodeActivity.CodeDialog) activity.getSupportFragmentManager().findFragmentByTag("verificationCode");
        // The image loads from the test server in the background; an intrinsic width of 8 matches
        // the 8×4 bitmap served.
        TestServer.waitFor(() -> dialog.binding.verificationCodeImageView.getDrawable() != null);
        assertEquals(8, dialog.binding.verificationCodeImageView.getDrawable().getIntrinsicWidth());
        dialog.binding.verificationCode.setText("x7k2");
        Menu menu = dialog.binding.toolBar.getMenu();
        // The first toolbar item submits the typed code, which releases the waiting caller; join
        // caps that wait at 5 s.
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        caller.join(5000);
        assertEquals("x7k2", code.get());
        assertTrue(activity.isFinishing());
        server.stop(0);
    }

    @Test
    public void anArticlesLinkThatIsNotHttpIsOpenedOnYes() {
        ReadRssActivity read = article();
        WebViewClient client = shadowOf(read.webView).getWebViewClient();
        // An https link returns false, so the WebView loads it itself.
        assertFalse(client.shouldOverrideUrlLoading(read.webView, "https://127.0.0.1:1/page"));
        // A magnet link returns true and is handed to OpenUrlConfirmActivity instead.
        assertTrue(client.shouldOverrideUrlLoading(read.webView, "magnet:?xt=urn:btih:1"));
        Uri link = Uri.parse("magnet:?xt=urn:btih:1");
        Intent confirm = shadowOf(read).getNextStartedActivity();
        assertEquals(OpenUrlConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        OpenUrlConfirmActivity activity = Robolectric.buildActivity(OpenUrlConfirmActivity.class, confirm).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming starts an ACTION_VIEW intent carrying the same Uri and closes the confirm
        // screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(link, opened.getData());
        assertTrue(activity.isFinishing());
    }
}
