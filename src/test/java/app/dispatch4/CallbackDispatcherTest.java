/*
 * Robolectric tests for activity-result callbacks, preference listeners, menu actions and
 * CallbackDispatcher's FLAC time conversion. Helpers host fragments in a blank AppCompatActivity,
 * press toolbar items, and answer launchers by feeding a result back through the shadow activity.
 * Every step is followed by a main-looper idle. Shared preferences and the static
 * McpService.isRunning flag carry state, so the flag is reset after each test.
 */
package app.dispatch4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

import com.legado.app.release.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import android.widget.EditText;


import app.content.ContentEditDialog;
import app.content.ReplaceEditDialog;
import editors.EditorDialog;
import app.content.ContentEditViewModel;
import app.skin.ServiceConfigFragment;
import app.skin.WelcomeSettingsFragment;
import backup.DirSelectDialog;
import curl.CurlConvertDialog;
import filepicker.FilePickResult;
import io.legado.app.data.entities.BookChapter;
import io.legado.app.service.McpService;
import io.legado.app.ui.book.info.edit.BookInfoEditActivity;
import io.legado.app.ui.code.CodeEditActivity;

@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcherTest {
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
    }

    /**
     * isRunning is static and would leak into the next test, changing whether token changes
     * restart the service.
     */
    @After
    public void stopService() {
        McpService.isRunning = false;
    }

    private AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private static void add(AppCompatActivity activity, Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();
    }

    /** Launches the picker and answers it with the uri, as the system would. */
    private static void pick(Activity activity, ActivityResultLauncher<FilePickResult> launcher, FilePickResult request, Uri uri) {
        launcher.launch(request);
        // Robolectric records the launched intent instead of starting anything. Passing that same
        // intent back to receiveResult routes the answer to the registered launcher, and the idle
        // runs its callback.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().setData(uri));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mcpTokenIsStoredAndRestartsTheRunningService() {
        AppCompatActivity activity = host();
        ServiceConfigFragment fragment = new ServiceConfigFragment();
        add(activity, fragment);
        Preference token = fragment.findPreference("jsSourceApiToken");
        SharedPreferences credentials = app.getSharedPreferences("js_source_api_credentials", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("jsSourceApiEnabled", true).commit();
        McpService.isRunning = true;

        // The token is trimmed before it is stored in both the credentials file and the
        // preferences. Because the API is enabled and the service is running, a changed token
        // restarts it.
        assertTrue(token.callChangeListener("  secret  "));
        assertEquals("secret", credentials.getString("token", null));
        assertEquals("secret", prefs.getString("jsSourceApiToken", null));
        assertEquals(McpService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // Saving the same token starts and stops nothing.
        assertTrue(token.callChangeListener("secret"));
        assertNull(shadowOf(app).getNextStartedService());
        assertNull(shadowOf(app).getNextStoppedService());

        // A blank token removes both stored copies and stops the service.
        assertTrue(token.callChangeListener("   "));
        assertNull(credentials.getString("token", null));
        assertNull(prefs.getString("jsSourceApiToken", null));
        assertEquals(McpService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    private CurlConvertDialog curlDialog(CodeEditActivity activity, String command) {
        CurlConvertDialog dialog = new CurlConvertDialog();
        dialog.showNow(activity.getSupportFragmentManager(), "curl");
        dialog.getBinding().inputText.setText(command);
        return dialog;
    }

    private static void click(CurlConvertDialog dialog, int id) {
        dialog.getBinding().toolbar.getMenu().performIdentifierAction(id, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void curlConverterConvertsCopiesAndInserts() {
        CodeEditActivity activity = Robolectric.buildActivity(CodeEditActivity.class).setup().get();
        // The command has a line continuation, a header, a raw body and --compressed. A body makes
        // the method POST, --compressed adds nothing to the output, and the result is the URL, a
        // comma and then the options as JSON.
        CurlConvertDialog dialog = curlDialog(activity, "curl 'https://example.com/api?q=1' \\\n -H 'Content-Type: application/json' --data-raw '{\"k\":1}' --compressed");
        click(dialog, R.id.menu_convert);
        String expected = "https://example.com/api?q=1,{\"method\":\"POST\",\"headers\":{\"Content-Type\":\"application/json\"},\"body\":\"{\\\"k\\\":1}\"}";
        assertEquals(expected, dialog.getBinding().outputText.getText().toString());

        click(dialog, R.id.menu_copy);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(expected, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(dialog, R.id.menu_insert);
        assertEquals(expected, activity.getEditor().getText().toString());
        assertEquals(app.getString(R.string.curl_converter_inserted), ShadowToast.getTextOfLatestToast());

        // A command that does not start with curl leaves the output empty and shows the invalid
        // toast. DELETE is rejected by name, and a command with no URL gets its own toast.
        CurlConvertDialog broken = curlDialog(activity, "wget https://example.com");
        click(broken, R.id.menu_convert);
        assertEquals("", broken.getBinding().outputText.getText().toString());
        assertEquals(app.getString(R.string.curl_converter_invalid_curl), ShadowToast.getTextOfLatestToast());
        broken.getBinding().inputText.setText("curl -X DELETE https://example.com");
        click(broken, R.id.menu_convert);
        assertEquals(app.getString(R.string.curl_converter_unsupported_method, "DELETE"), ShadowToast.getTextOfLatestToast());
        broken.getBinding().inputText.setText("curl -H 'A: b'");
        click(broken, R.id.menu_convert);
        assertEquals(app.getString(R.string.curl_converter_missing_url), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void curlInsertIsRefusedWhenTheEditorIsReadOnly() {
        // In a read-only editor the insert is refused and the editor stays empty, but the insert
        // item stays enabled.
        Intent intent = new Intent(app, CodeEditActivity.class).putExtra("editable", false);
        CodeEditActivity activity = Robolectric.buildActivity(CodeEditActivity.class, intent).setup().get();
        CurlConvertDialog dialog = curlDialog(activity, "curl https://example.com");
        click(dialog, R.id.menu_convert);
        click(dialog, R.id.menu_insert);
        assertEquals("", activity.getEditor().getText().toString());
        assertEquals(app.getString(R.string.curl_converter_insert_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.getBinding().toolbar.getMenu().findItem(R.id.menu_insert).isEnabled());
    }

    private ContentEditDialog contentDialog(AppCompatActivity activity) {
        ContentEditDialog dialog = new ContentEditDialog();
        Bundle args = new Bundle();
        args.putString("title", "Chapter 1");
        args.putString("bookUrl", "book");
        args.putString("url", "c1");
        dialog.setArguments(args);
        // Each show gets a unique tag so a reopened dialog never clashes with one just dismissed.
        // The idle lets the chapter text load.
        dialog.showNow(activity.getSupportFragmentManager(), "content" + System.nanoTime());
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void contentEditSavesResetsAndKeepsPlainText() throws Exception {
        BookChapter chapter = new BookChapter("Chapter 1", "c1", false);
        chapter.setBookUrl("book");
        // The chapter file is written before the dialog opens, because the dialog loads its text
        // from that file.
        File file = ContentEditViewModel.chapterFile(app, chapter);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "<b>Bold</b> text".getBytes(StandardCharsets.UTF_8));
        AppCompatActivity activity = host();

        ContentEditDialog dialog = contentDialog(activity);
        assertEquals("<b>Bold</b> text", dialog.getBinding().contentView.getText().toString());
        dialog.getBinding().contentView.setText("<b>Bold</b> edited");
        // Saving writes the edited text back to the same file and dismisses the dialog.
        dialog.getBinding().toolbar.getMenu().performIdentifierAction(R.id.menu_save, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("<b>Bold</b> edited", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        assertFalse(dialog.isAdded());

        ContentEditDialog again = contentDialog(activity);
        again.getBinding().contentView.setText("unsaved");
        // Reset discards unsaved text and reloads the saved file.
        again.getBinding().toolbar.getMenu().performIdentifierAction(R.id.menu_reset, 0);
        assertEquals("<b>Bold</b> edited", again.getBinding().contentView.getText().toString());

        // Plain-text mode strips the tags, so "<b>Bold</b> edited" becomes "Bold edited". The
        // choice is stored in preferences, so the next dialog opens in plain text.
        again.getBinding().toolbar.getMenu().performIdentifierAction(R.id.menu_content_plain_text, 0);
        assertEquals("Bold edited", again.getBinding().contentView.getText().toString());
        assertTrue(prefs.getBoolean("contentEditPlainText", false));
        assertTrue(contentDialog(activity).plainText);
    }

    @Test
    public void activityResultsLandInTheirHosts() throws Exception {
        Uri dir = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ABooks");
        AppCompatActivity activity = host();
        DirSelectDialog dirDialog = new DirSelectDialog();
        List<Boolean> selected = new ArrayList<>();
        dirDialog.callback = selected::add;
        add(activity, dirDialog);
        // The chosen tree URI is stored as selectedDir, and the dialog's callback receives true
        // once.
        pick(activity, dirDialog.selectDir, new FilePickResult(null, 0, null), dir);
        assertEquals(dir.toString(), prefs.getString("selectedDir", null));
        assertEquals(List.of(true), selected);


        Uri image = Uri.parse("content://media/external/images/1");
        // The resolver serves three bytes for the image URI. The fragment copies them to a file,
        // and the dark request code writes only the dark path key.
        shadowOf(app.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        AppCompatActivity settingsHost = host();
        WelcomeSettingsFragment welcome = new WelcomeSettingsFragment();
        add(settingsHost, welcome);
        pick(settingsHost, welcome.selectImage, new FilePickResult(null, welcome.requestCodeImageDark, null), image);
        String path = prefs.getString("welcomeImagePathDark", null);
        assertNull(prefs.getString("welcomeImagePath", null));
        assertEquals(3, new File(path).length());

        BookInfoEditActivity bookInfo = Robolectric.buildActivity(BookInfoEditActivity.class).setup().get();
        // The cover URL is put into the field exactly as given, uppercase scheme included.
        pick(bookInfo, bookInfo.selectCover, new FilePickResult(null, 0, null), Uri.parse("HTTPS://img.example.com/c.jpg"));
        assertEquals("HTTPS://img.example.com/c.jpg", bookInfo.getViewBinding().tieCoverUrl.getText().toString());
    }

    @Test
    public void editorAndRuleResultsLandInTheirHosts() {
        AppCompatActivity activity = host();
        EditorDialog editor = new EditorDialog();
        add(activity, editor);
        // The result goes into whichever EditText is focused, so one must be set before launching.
        editor.focusedEditText = new EditText(activity);
        editor.textEditor.launch(new Intent(activity, CodeEditActivity.class));
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The returned text replaces the field, and the cursor moves to the returned position 2.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("text", "rule").putExtra("cursorPosition", 2));
        assertEquals("rule", editor.focusedEditText.getText().toString());
        assertEquals(2, editor.focusedEditText.getSelectionStart());

        ReplaceEditDialog replace = new ReplaceEditDialog();
        add(activity, replace);
        replace.editRule.launch(new Intent());
        started = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A cancelled result leaves changed false. An OK result sets it even though no data intent
        // comes back.
        shadowOf(activity).receiveResult(started, Activity.RESULT_CANCELED, null);
        assertFalse(replace.changed);
        replace.editRule.launch(new Intent());
        started = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, null);
        assertTrue(replace.changed);

    }

    @Test
    public void flacSeekTimeIsTheSampleNumber() {
        // The stream is 44100 Hz with 441000 samples, which is 10 s. Then 2.5 s times 44100 gives
        // sample 110250, and 60 s is past the end, so it is clamped to the last sample, 440999.
        FlacStreamMetadata metadata = new FlacStreamMetadata(4096, 4096, 0, 0, 44100, 2, 16, 441000, new ArrayList<>(), new ArrayList<>());
        CallbackDispatcher converter = new CallbackDispatcher(metadata, 0);
        assertEquals(110250, converter.toTargetTime(2_500_000));
        assertEquals(440999, converter.toTargetTime(60_000_000));
    }
}
