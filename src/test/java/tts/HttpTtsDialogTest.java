/*
 * Stores two HTTP TTS engines and shows HttpTtsDialog in a bare activity. A long press on an
 * engine without a login form starts nothing; one on an engine with a form opens
 * SourceLoginActivity for it, titled by its name and showing the form text.
 */
package tts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding2.HttpTtsItemBinding;
import database.AppDatabaseProvider;
import io.legado.app.ui.login.SourceLoginActivity;

@RunWith(RobolectricTestRunner.class)
public class HttpTtsDialogTest {

    @Test
    public void longPressOnAnEngineOpensItsLogin() throws Exception {
        java.lang.reflect.Field field = AppDatabaseProvider.class.getDeclaredField("database");
        field.setAccessible(true);
        // Clearing the private static field makes AppDatabaseProvider.get build a new database, so
        // these two rows are the only engines.
        field.set(null, null);
        // Zed has no loginUi and Amy has one, which decides which long press opens a login.
        AppDatabaseProvider.get().getOpenHelper().getWritableDatabase().execSQL("insert into httpTTS (id, name, loginUi)"
                + " values (1, 'Zed', null), (2, 'Amy', '[{\"name\":\"token\"}]')");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HttpTtsDialog dialog = new HttpTtsDialog();
        dialog.show(activity.getSupportFragmentManager(), "tts");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) dialog.requireView();
        list.measure(480, 800);
        // Without measure and layout no view holders exist for findViewHolderForAdapterPosition.
        list.layout(0, 0, 480, 800);

        // Zed, inserted first with id 1, is at position 1, so the list is not in insertion order:
        // Amy is at 0.
        HttpTtsItemBinding zed = (HttpTtsItemBinding) ((adapter.ItemViewHolder) list.findViewHolderForAdapterPosition(1)).binding;
        assertEquals("Zed", zed.nameRadio.getText().toString());
        zed.getRoot().performLongClick();
        // Zed has no login form, so no activity is started.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        ((adapter.ItemViewHolder) list.findViewHolderForAdapterPosition(0)).itemView.performLongClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The login intent carries Amy's id as the string "2" under "key".
        assertEquals("2", intent.getStringExtra("key"));
        SourceLoginActivity login = Robolectric.buildActivity(SourceLoginActivity.class, intent).setup().get();
        assertEquals("Amy", login.getTitle().toString());
        TextView form = (TextView) ((android.view.ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0);
        // The first view in the login screen's content is a TextView holding the raw loginUi JSON.
        assertEquals("[{\"name\":\"token\"}]", form.getText().toString());
    }
}
