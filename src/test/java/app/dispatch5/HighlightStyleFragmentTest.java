/*
 * Hosts HighlightStyleFragment in a ReadBookActivity and drives it only through clicks and
 * dialogs, then checks both the activity's highlightStyle field and the titles the panel shows.
 * Each test must call show() first, because row() and text() read the view it stores. answer()
 * acts on the most recent AlertDialog, so it must follow the click that opened that dialog. The
 * last test hosts the fragment in a plain FragmentActivity instead, to check that the panel
 * removes itself when there is no style host.
 */
package app.dispatch5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.legado.app.release.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import io.legado.app.help.HighlightStyle;
import io.legado.app.help.HighlightStyleDefaults;
import io.legado.app.ui.book.read.ReadBookActivity;

@RunWith(RobolectricTestRunner.class)
public class HighlightStyleFragmentTest {
    /**
     * Set by show() and null until it runs; the assertions read the style straight off this
     * activity.
     */
    private ReadBookActivity activity;
    private View view;

    private void show() {
        activity = Robolectric.setupActivity(ReadBookActivity.class);
        HighlightStyleFragment fragment = new HighlightStyleFragment();
        // commitNow attaches the fragment synchronously, so requireView() on the next line already
        // has a view and does not throw.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        view = fragment.requireView();
    }

    /**
     * Rows are the children of ll_channels by position; the tests use 0 for fill and padding, 1
     * for text colour, 4 for underline and 8 for shadow, as their assertions show.
     */
    private View row(int channel) {
        return ((ViewGroup) view.findViewById(R.id.ll_channels)).getChildAt(channel);
    }

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Types into the latest dialog and presses a button. */
    private void answer(String input, int button) {
        // The latest dialog is the one opened by the click just before; input is only typed when
        // non-null, because the neutral button used for clearing needs no text.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (input != null) ((EditText) shadowOf(dialog).getView()).setText(input);
        dialog.getButton(button).performClick();
        // Idling runs the callbacks posted by the button, so the style and titles are updated
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A preset applies its style and the titles follow: the pill fill shows its padding. */
    @Test
    public void presets() {
        show();
        ((ViewGroup) view.findViewById(R.id.fl_presets)).getChildAt(1).performClick();
        assertEquals(HighlightStyleDefaults.INSTANCE.getPresets().get(1), activity.highlightStyle);
        assertEquals("Padding 25%", text(row(0), R.id.tv_tune));
        assertEquals("Text size · Default", text(view, R.id.tv_highlight_font_size));
        row(0).findViewById(R.id.tv_tune).performClick();
        // The tuning dialog takes a bare percentage: "40" becomes the title "Padding 40%".
        answer("40", DialogInterface.BUTTON_POSITIVE);
        assertEquals("Padding 40%", text(row(0), R.id.tv_tune));
    }

    /** Channel rows switch their effect, set and clear its colour; clearing the shadow turns it off. */
    @Test
    public void channels() {
        show();
        // Ticking a channel's box turns its effect on; a row with no value to show offers
        // "Adjust".
        row(4).findViewById(R.id.cb_channel).performClick();
        assertTrue(activity.highlightStyle.getUnderlineEnabled());
        assertEquals("Adjust", text(row(4), R.id.tv_tune));
        row(8).findViewById(R.id.cb_channel).performClick();
        row(8).findViewById(R.id.v_swatch).performClick();
        answer("#FF000000", DialogInterface.BUTTON_POSITIVE);
        assertEquals(Integer.valueOf(0xFF000000), activity.highlightStyle.getShadowColor());
        // Once set, the colour appears as hex text in the row's extra field. Clicking that field
        // clears the colour, turns the shadow off and unticks its box.
        assertEquals("#FF000000", text(row(8), R.id.tv_extra));
        row(8).findViewById(R.id.tv_extra).performClick();
        assertNull(activity.highlightStyle.getShadowColor());
        assertFalse(activity.highlightStyle.getShadowEnabled());
        assertFalse(((CheckBox) row(8).findViewById(R.id.cb_channel)).isChecked());
        row(0).findViewById(R.id.v_swatch).performClick();
        answer("#80FF0000", DialogInterface.BUTTON_POSITIVE);
        row(0).findViewById(R.id.v_swatch).performClick();
        // Clearing the fill colour with the neutral button leaves fill enabled with a null colour,
        // unlike the shadow case above.
        answer(null, DialogInterface.BUTTON_NEUTRAL);
        assertNull(activity.highlightStyle.getBackgroundColor());
        assertTrue(activity.highlightStyle.getFillEnabled());
        row(1).findViewById(R.id.cb_channel).performClick();
        // Enabling the text channel with no colour chosen falls back to
        // HighlightStyleDefaults.TEXT_COLOR.
        assertEquals(HighlightStyleDefaults.TEXT_COLOR, activity.highlightStyle.getTextColor());
    }

    /** Font, size, letter spacing, padding and reserved space change the style and its titles. */
    @Test
    public void fontAndMetrics() throws Exception {
        show();
        // The font must exist in the app's external "font" folder before the picker opens, because
        // the list is built when ll_highlight_font is clicked.
        File font = new File(activity.getExternalFilesDir("font"), "Kai.ttf");
        assertTrue(font.createNewFile());
        view.findViewById(R.id.ll_highlight_font).performClick();
        // The item at index 1 is the one the next assertions tie to Kai.ttf: full path in the
        // style, file name in the title.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(font.getAbsolutePath(), activity.highlightStyle.getFontPath());
        assertEquals("Kai.ttf", text(view, R.id.tv_highlight_font_value));
        view.findViewById(R.id.tv_highlight_font_size).performClick();
        answer("18", DialogInterface.BUTTON_POSITIVE);
        assertEquals("Text size · 18", text(view, R.id.tv_highlight_font_size));
        view.findViewById(R.id.tv_highlight_letter_spacing).performClick();
        answer("10", DialogInterface.BUTTON_POSITIVE);
        // Letter spacing is typed as a percentage and stored as a fraction: 10 becomes 0.1f.
        assertEquals(0.1f, activity.highlightStyle.getLetterSpacing(), 1e-6f);
        assertEquals("Letter spacing · 10%", text(view, R.id.tv_highlight_letter_spacing));
        CheckBox reserve = view.findViewById(R.id.cb_highlight_reserve_text_space);
        // The reserve box stays disabled until a horizontal padding has been set. After padding
        // 12, the click below can turn reserveTextSpace on.
        assertFalse(reserve.isEnabled());
        view.findViewById(R.id.tv_highlight_horizontal_padding).performClick();
        answer("12", DialogInterface.BUTTON_POSITIVE);
        assertEquals("Horizontal padding · 12 dp", text(view, R.id.tv_highlight_horizontal_padding));
        reserve.performClick();
        assertTrue(activity.highlightStyle.getReserveTextSpace());
        view.findViewById(R.id.tv_highlight_font_size).performClick();
        // The neutral button resets the size, and the title goes back to "Default".
        answer(null, DialogInterface.BUTTON_NEUTRAL);
        assertEquals("Text size · Default", text(view, R.id.tv_highlight_font_size));
    }

    /** Without a style host the panel closes. */
    @Test
    public void noHostDismisses() {
        FragmentActivity plain = Robolectric.setupActivity(FragmentActivity.class);
        HighlightStyleFragment fragment = new HighlightStyleFragment();
        plain.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The fragment finds no style host in a plain FragmentActivity; after idling it is no
        // longer added.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fragment.isAdded());
    }
}
