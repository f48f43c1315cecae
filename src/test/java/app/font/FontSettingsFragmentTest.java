package app.font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static app.cache.CacheActionsTest.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.legado.app.release.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FontSettingsFragmentTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    private FontSettingsFragment show(String selected) {
        FontSettingsFragment fragment = new FontSettingsFragment();
        Bundle arguments = new Bundle();
        arguments.putString("selectedFont", selected);
        fragment.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "fonts").commitNow();
        return fragment;
    }

    private File fontFolder() {
        File folder = new File(context.getFilesDir(), "font");
        folder.mkdirs();
        return folder;
    }

    private boolean checked(FontListAdapter adapter, int position) {
        FontListAdapter.Holder holder = adapter.createViewHolder(new FrameLayout(context), 0);
        adapter.bindViewHolder(holder, position);
        return holder.getText().isChecked();
    }

    @Test
    public void listsTheFontFilesWithTheSelectedOneMarked() throws Exception {
        Files.write(new File(fontFolder(), "a.ttf").toPath(), new byte[]{0, 1, 0, 0});
        Files.write(new File(fontFolder(), "b.otf").toPath(), "OTTO".getBytes());
        FontListAdapter adapter = show("b.otf").fontAdapter.getValue();
        idleUntil(() -> adapter.getItemCount() == 2);
        assertEquals("a.ttf", adapter.getItems().get(0).name);
        assertFalse(checked(adapter, 0));
        assertTrue(checked(adapter, 1));
    }

    @Test
    public void anEmptyFolderShowsTheEmptyText() throws Exception {
        FontSettingsFragment fragment = show(null);
        idleUntil(() -> fragment.getEmptyView().getVisibility() == View.VISIBLE);
        assertEquals(0, fragment.fontAdapter.getValue().getItemCount());
    }

    @Test
    public void importingAPickedFileAddsAFontAndRefusesOtherFiles() throws Exception {
        FontSettingsFragment fragment = show(null);
        ViewGroup root = (ViewGroup) fragment.requireView();
        root.getChildAt(0).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        assertEquals(context.getString(R.string.import_str), pick.getStringExtra(Intent.EXTRA_TITLE));

        File picked = new File(context.getCacheDir(), "picked.ttf");
        Files.write(picked.toPath(), new byte[]{0, 1, 0, 0, 9});
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        idleUntil(() -> fragment.fontAdapter.getValue().getItemCount() == 1);
        assertTrue(new File(fontFolder(), "picked.ttf").isFile());
        assertEquals(context.getString(R.string.success), ShadowToast.getTextOfLatestToast());

        File text = new File(context.getCacheDir(), "notes.txt");
        Files.write(text.toPath(), "plain words".getBytes());
        fragment.importFont(Uri.fromFile(text));
        idleUntil(() -> context.getString(R.string.wrong_format).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(new File(fontFolder(), "notes.txt").exists());
    }
}
