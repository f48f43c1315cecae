/*
 * Follows one automation task from creation to a debug run. The list opens the edit screen, whose
 * script goes through the code editor and its curl converter before being saved. The saved row's
 * long-press menu then opens the debug screen. open() pops the next activity a screen started,
 * checks its class and builds it, so each step must start exactly the screen expected. The script
 * is built in pieces so that only the joined text evaluates to "1+2".
 */
package io.legado.app.ui.autoTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.legado.app.release.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import curl.CurlConvertDialog;
import editor.LoadState;
import io.legado.app.service.TestServer;
import io.legado.app.ui.code.CodeEditActivity;

@RunWith(RobolectricTestRunner.class)
public class AutoTaskScreensTest {

    /**
     * Fails at once when the next started activity is not of the given type, instead of building
     * the wrong screen.
     */
    private static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    @Test
    public void aTaskIsAddedEditedInTheCodeEditorWithACurlRuleSavedAndDebugRun() throws Exception {
        ActivityController<AutoTaskActivity> list = Robolectric.buildActivity(AutoTaskActivity.class).setup();
        shadowOf(list.get()).clickMenuItem(R.id.menu_add);
        AutoTaskEditActivity edit = open(list.get(), AutoTaskEditActivity.class);
        edit.getViewBinding().etName.setText("sum");
        // Left unterminated: the curl insertion in the editor extends the string, and the suffix
        // added after returning closes it.
        edit.getViewBinding().etScript.setText("var url = '");

        shadowOf(edit).clickMenuItem(R.id.menu_code_edit);
        // The editor is opened for a result, and this same intent later carries that result back
        // to the edit screen.
        Intent toEditor = shadowOf(edit).getNextStartedActivityForResult().intent;
        CodeEditActivity code = Robolectric.buildActivity(CodeEditActivity.class, toEditor).setup().get();
        WebView page = code.editorWebView;
        // The editor page is loaded as HTML with the script escaped, so the apostrophe appears as
        // &#39;.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("var url = &#39;"));
        // Robolectric's WebView runs no page, so the finish callback is called by hand to move the
        // editor to LOADED and show it.
        shadowOf(page).getWebViewClient().onPageFinished(page, "about:blank");
        assertEquals(LoadState.LOADED, code.loadState);
        assertEquals(View.VISIBLE, page.getVisibility());
        shadowOf(code).clickMenuItem(R.id.menu_curl_convert);
        shadowOf(Looper.getMainLooper()).idle();
        CurlConvertDialog curl = (CurlConvertDialog) code.getSupportFragmentManager().findFragmentByTag("curlConvert");
        curl.getBinding().inputText.setText("curl http://127.0.0.1/a");
        curl.getBinding().toolbar.getMenu().performIdentifierAction(R.id.menu_convert, 0);
        curl.getBinding().toolbar.getMenu().performIdentifierAction(R.id.menu_insert, 0);
        assertEquals("var url = 'http://127.0.0.1/a", code.getEditor().getText().toString());
        // Idling lets the editor push the changed text back into the page.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("127.0.0.1/a"));
        code.finish();
        shadowOf(edit).receiveResult(toEditor, shadowOf(code).getResultCode(), shadowOf(code).getResultIntent());
        // The suffix closes the string and adds a statement, so the whole script evaluates to
        // "1+2".
        edit.getViewBinding().etScript.setText(edit.getViewBinding().etScript.getText() + "'; [1, 2].join('+')");
        shadowOf(edit).clickMenuItem(R.id.menu_save);
        assertTrue(edit.isFinishing());

        // Resuming makes the list pick up the saved task; measure and layout then create its row.
        list.resume();
        RecyclerView rows = list.get().getViewBinding().recyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 500, 500);
        rows.getChildAt(0).performLongClick();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the long-press menu opens the debug screen.
        shadowOf(choice.getListView()).performItemClick(1);
        AutoTaskDebugActivity debug = open(list.get(), AutoTaskDebugActivity.class);
        debug.getViewBinding().btnRun.performClick();
        // The run happens in the background; the output ends with the result on its own line, and
        // the progress bar is hidden once it finishes.
        TestServer.waitFor(() -> debug.getViewBinding().tvOutput.getText().toString().endsWith("\n1+2"));
        assertEquals(View.GONE, debug.getViewBinding().progress.getVisibility());
    }
}
