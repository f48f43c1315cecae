/*
 * Checks, under Robolectric with native graphics, how ViewColorUtils tints widgets for an accent
 * colour and how its drawable, codec, audio and platform helpers behave. Widget tests build a view
 * in a themed context, call tintViewColor, then read back per-state tint lists or draw the
 * resulting drawable into a single pixel. Codec tests register one fake AVC decoder through
 * ShadowMediaCodecList. A @Before hook clears the decoder cache and a static value the probe test
 * asserts on, so results don't depend on test order. Audio tests register direct-playback formats
 * on ShadowAudioTrack before probing.
 */
package app.theme;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.hardware.camera2.CameraManager;
import android.media.AudioFormat;
import android.media.MediaCodecInfo.CodecCapabilities;
import android.media.MediaCodecInfo.VideoCapabilities;
import android.media.MediaFormat;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.legado.app.release.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

/**
 * Native graphics mode makes Canvas drawing produce real pixels, which the pixel helper relies on
 * to check tinted drawables.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewColorUtilsTest {
    /**
     * Opaque accent whose channels 0x21, 0x96, 0xF3 reappear below in the expected alpha-reduced
     * ripple and hint colours.
     */
    private static final int ACCENT = 0xFF2196F3;
    private static final int[] ENABLED = {android.R.attr.state_enabled};
    private static final int[] CHECKED = {android.R.attr.state_enabled, android.R.attr.state_checked};
    /**
     * An empty state set has no state_enabled, so a list resolves it to its disabled entry.
     */
    private static final int[] DISABLED = {};
    /**
     * The app theme is applied so colour resources and theme attributes used by the widgets
     * resolve as in the app.
     */
    private final ContextThemeWrapper context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Before
    public void resetProbes() {
        // Cleared because the codec probe test asserts on this static value, which would otherwise
        // carry over from an earlier test.
        dc.f_2.c_2 = null;
        // Without clearing, decoder lists cached by one test would be reused after the shadow
        // codec list changes.
        MediaCodecUtil.clearDecoderInfoCache();
    }

    private int color(int id) {
        return context.getColor(id);
    }

    /**
     * Draws into a 1x1 ARGB_8888 bitmap and returns its only pixel, giving the colour a drawable
     * actually renders after tinting.
     */
    private static int pixel(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        // Bounds are set first because a drawable with empty bounds draws nothing, which would
        // leave the pixel transparent.
        drawable.setBounds(0, 0, 1, 1);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(0, 0);
    }

    /** The colours of a list for the disabled, enabled and checked states. */
    private static void assertStates(ColorStateList list, int disabled, int enabled, int checked) {
        // Comparing all three states as one array makes a failure show every resolved colour at
        // once.
        assertArrayEquals(new int[]{disabled, enabled, checked}, new int[]{
                list.getColorForState(DISABLED, 0), list.getColorForState(ENABLED, 0), list.getColorForState(CHECKED, 0)});
    }

    @Test
    public void tintsCheckableWidgetsAndTheirRipple() {
        RadioButton radio = new RadioButton(context);
        radio.setBackground(new RippleDrawable(ColorStateList.valueOf(Color.BLACK), null, null));
        ViewColorUtils.tintViewColor(radio, ACCENT, false, false);
        // The disabled entry is expected fully opaque, so the resource colour's alpha byte is
        // forced to FF before comparing.
        assertStates(radio.getButtonTintList(), color(R.color.ate_control_disabled_light) | 0xFF000000,
                color(R.color.ate_control_normal_light), ACCENT);
        // Reads the ripple's colour list through the drawable's internal state object.
        ColorStateList ripple = ReflectionHelpers.getField(ReflectionHelpers.getField(radio.getBackground(), "mState"), "mColor");
        assertEquals(color(R.color.ripple_material_light), ripple.getColorForState(ENABLED, 0));
        // The checked ripple is the accent at alpha 102, which is 40% of 255.
        assertEquals(Color.argb(102, 0x21, 0x96, 0xF3), ripple.getColorForState(CHECKED, 0));

        CheckBox checkBox = new CheckBox(context);
        // With the fourth argument true, the dark variants of the control colours are expected
        // instead of the light ones.
        ViewColorUtils.tintViewColor(checkBox, ACCENT, false, true);
        assertStates(checkBox.getButtonTintList(), color(R.color.ate_control_disabled_dark),
                color(R.color.ate_control_normal_dark), ACCENT);

        CheckedTextView checkedText = new CheckedTextView(context);
        ViewColorUtils.tintViewColor(checkedText, ACCENT, false, false);
        assertStates(checkedText.getCheckMarkTintList(), color(R.color.ate_control_disabled_light),
                color(R.color.ate_control_normal_light), ACCENT);
        // The compound-drawable tint must be the very same list object as the check-mark tint.
        assertSame(checkedText.getCheckMarkTintList(), checkedText.getCompoundDrawableTintList());
    }

    @Test
    public void tintsSeekBarProgressBarAndImageView() {
        SeekBar seekBar = new SeekBar(context);
        ViewColorUtils.tintViewColor(seekBar, ACCENT, false, true);
        int disabled = color(R.color.ate_control_disabled_dark);
        // The thumb and the progress use the accent for both enabled and checked, and only the
        // disabled state differs.
        assertStates(seekBar.getThumbTintList(), disabled, ACCENT, ACCENT);
        assertStates(seekBar.getProgressTintList(), disabled, ACCENT, ACCENT);

        ProgressBar progressBar = new ProgressBar(context);
        ViewColorUtils.tintViewColor(progressBar, ACCENT, false, false);
        assertEquals(ACCENT, progressBar.getIndeterminateTintList().getDefaultColor());
        assertEquals(ACCENT, progressBar.getSecondaryProgressTintList().getDefaultColor());

        ImageView image = new ImageView(context);
        ViewColorUtils.tintViewColor(image, ACCENT, false, false);
        // PorterDuffColorFilter equality compares colour and mode, so this checks that the accent
        // is applied with SRC_ATOP.
        assertEquals(new PorterDuffColorFilter(ACCENT, PorterDuff.Mode.SRC_ATOP), image.getColorFilter());
    }

    @Test
    public void tintsEditTextCursorAndSearchView() {
        AppCompatEditText edit = new AppCompatEditText(context);
        ViewColorUtils.tintViewColor(edit, ACCENT, false, false);
        ColorStateList line = edit.getSupportBackgroundTintList();
        assertEquals(color(R.color.ate_text_disabled_light), line.getColorForState(DISABLED, 0));
        assertEquals(color(R.color.ate_control_normal_light), line.getColorForState(ENABLED, 0));
        // A focused, enabled field resolves its underline to the accent, while a field that is
        // only enabled keeps the normal control colour.
        assertEquals(ACCENT, line.getColorForState(new int[]{android.R.attr.state_enabled, android.R.attr.state_focused}, 0));
        assertEquals(ACCENT, pixel(edit.getTextCursorDrawable()));

        SearchView search = new SearchView(context);
        ViewColorUtils.tintViewColor(search, ACCENT, false, false);
        EditText text = search.findViewById(R.id.search_src_text);
        assertEquals(ACCENT, text.getCurrentTextColor());
        // The hint is the accent at alpha 128, about half opacity.
        assertEquals(Color.argb(128, 0x21, 0x96, 0xF3), text.getCurrentHintTextColor());
        assertEquals(ACCENT, pixel(text.getTextCursorDrawable()));
        ImageView icon = search.findViewById(R.id.search_close_btn);
        assertEquals(new PorterDuffColorFilter(ACCENT, PorterDuff.Mode.SRC_ATOP), icon.getColorFilter());
    }

    @Test
    public void tintsSwitchTracksAndThumbs() {
        Switch platform = new Switch(context);
        platform.setTrackDrawable(new ColorDrawable(Color.WHITE));
        ViewColorUtils.tintViewColor(platform, ACCENT, false, false);
        Drawable track = platform.getTrackDrawable();
        // The state must be set before drawing, because the tint resolves per state at draw time.
        track.setState(CHECKED);
        assertEquals(ACCENT, pixel(track));
        track.setState(ENABLED);
        // The unchecked track colour is compared at full alpha.
        assertEquals(color(R.color.ate_switch_track_normal_light) | 0xFF000000, pixel(track));

        // Compat tracks are half transparent; dark mode raises the accent's brightness by 10%.
        SwitchCompat compat = new SwitchCompat(context);
        compat.setTrackDrawable(new ColorDrawable(Color.WHITE));
        compat.setThumbDrawable(new ColorDrawable(Color.WHITE));
        // The accent 0x804020 has HSV value 0x80/255 ≈ 0.502, and in dark mode the checked thumb
        // is expected at 0.502 × 1.1 ≈ 0.552.
        ViewColorUtils.tintViewColor(compat, 0xFF804020, false, true);
        Drawable compatTrack = compat.getTrackDrawable();
        compatTrack.setState(CHECKED);
        assertEquals(0x80, Color.alpha(pixel(compatTrack)));
        Drawable thumb = compat.getThumbDrawable();
        thumb.setState(DISABLED);
        assertEquals(color(R.color.ate_switch_thumb_disabled_dark), pixel(thumb));
        thumb.setState(CHECKED);
        float[] hsv = new float[3];
        Color.colorToHSV(pixel(thumb), hsv);
        assertEquals(0x80 / 255f * 1.1f, hsv[2], 0.01f);
    }

    @Test
    public void tintsButtonsFabsAndOtherBackgrounds() {
        Button button = new Button(context);
        button.setBackground(new ColorDrawable(Color.WHITE));
        // With the third argument true, the button's background is filled with the accent and its
        // text colour is chosen to go with that fill.
        ViewColorUtils.tintViewColor(button, ACCENT, true, false);
        Drawable background = button.getBackground();
        background.setState(ENABLED);
        assertEquals(ACCENT, pixel(background));
        background.setState(DISABLED);
        assertEquals(color(R.color.ate_button_disabled_light), pixel(background));
        assertEquals(color(R.color.ate_primary_text_dark), button.getTextColors().getColorForState(ENABLED, 0));
        assertEquals(color(R.color.ate_button_text_disabled_light), button.getTextColors().getColorForState(DISABLED, 0));
        Button lightButton = new Button(context);
        // A yellow fill yields the _light text colour, where the blue accent above yields the
        // _dark one.
        ViewColorUtils.tintViewColor(lightButton, Color.YELLOW, true, false);
        assertEquals(color(R.color.ate_primary_text_light), lightButton.getCurrentTextColor());

        FloatingActionButton fab = new FloatingActionButton(context);
        fab.setImageDrawable(new ColorDrawable(Color.RED));
        ViewColorUtils.tintViewColor(fab, 0xFF808080, true, false);
        assertEquals(0xFF808080, fab.getBackgroundTintList().getColorForState(ENABLED, 0));
        // The pressed colour 0xFF8D8D8D is the grey raised by about 10%: 0x80 = 128, and 128 × 1.1
        // = 140.8, which rounds to 141 = 0x8D.
        assertEquals(0xFF8D8D8D, fab.getBackgroundTintList().getColorForState(new int[]{android.R.attr.state_pressed}, 0));
        assertEquals(color(R.color.ripple_material_dark), fab.getRippleColorStateList().getDefaultColor());
        // The FAB's icon drawable is tinted with the same text colour a filled button would get.
        assertEquals(color(R.color.ate_primary_text_dark), pixel(fab.getDrawable()));

        // A view with no widget tint of its own gets its background tinted.
        View plain = new View(context);
        plain.setBackground(new ColorDrawable(Color.WHITE));
        ViewColorUtils.tintViewColor(plain, ACCENT, false, false);
        assertEquals(ACCENT, pixel(plain.getBackground()));
    }

    @Test
    public void drawableHelpers() {
        GradientDrawable base = new GradientDrawable();
        base.setSize(100, 50);
        GradientDrawable overlay = new GradientDrawable();
        overlay.setSize(20, 10);
        // When one layer is null, the other drawable is returned as is, with no LayerDrawable
        // wrapping it.
        assertSame(overlay, ViewColorUtils.createFittedLayerDrawable(null, overlay, 5, 5));
        assertSame(base, ViewColorUtils.createFittedLayerDrawable(base, null, 5, 5));
        LayerDrawable layers = (LayerDrawable) ViewColorUtils.createFittedLayerDrawable(base, overlay, -1, -1);
        // With a size of -1 the overlay keeps its own 20x10 size, and gravity 17 is Gravity.CENTER
        // (CENTER_HORIZONTAL 1 | CENTER_VERTICAL 16).
        assertArrayEquals(new int[]{20, 10, 17}, new int[]{layers.getLayerWidth(1), layers.getLayerHeight(1), layers.getLayerGravity(1)});
        layers = (LayerDrawable) ViewColorUtils.createFittedLayerDrawable(base, overlay, 200, 200);
        // A 200x200 request is scaled down to fit the 100x50 base with its aspect ratio kept: the
        // factor is min(100/200, 50/200) = 0.25, which gives 50x50.
        assertArrayEquals(new int[]{50, 50}, new int[]{layers.getLayerWidth(1), layers.getLayerHeight(1)});
        layers = (LayerDrawable) ViewColorUtils.createFittedLayerDrawable(base, overlay, 400, 100);
        // Here the factor is min(100/400, 50/100) = 0.25, so a 400x100 request becomes 100x25.
        assertArrayEquals(new int[]{100, 25}, new int[]{layers.getLayerWidth(1), layers.getLayerHeight(1)});

        // The tint list and its mode are set only when a tint list is given.
        ColorStateList red = ColorStateList.valueOf(Color.RED);
        assertEquals(Color.RED, pixel(ViewColorUtils.tintDrawableWithList(new ColorDrawable(Color.BLUE), red, PorterDuff.Mode.SRC_IN)));
        assertNull(ViewColorUtils.tintDrawableWithList(null, red, PorterDuff.Mode.DST));
        // The DST mode stays set, so a tint applied later still has no visible effect and blue is
        // drawn.
        Drawable kept = ViewColorUtils.tintDrawableWithList(new ColorDrawable(Color.BLUE), red, PorterDuff.Mode.DST);
        kept.setTint(Color.RED);
        assertEquals(Color.BLUE, pixel(kept));
        // With a null list neither tint nor mode is set, so the default mode lets a later setTint
        // show.
        Drawable untouched = ViewColorUtils.tintDrawableWithList(new ColorDrawable(Color.BLUE), null, PorterDuff.Mode.DST);
        untouched.setTint(Color.RED);
        assertEquals(Color.RED, pixel(untouched));
        assertEquals(Color.GREEN, pixel(ViewColorUtils.tintDrawable(Color.GREEN, new ColorDrawable(Color.BLUE))));

        assertEquals(Color.RED, ViewColorUtils.toColorStateList(new ColorDrawable(Color.RED)).getDefaultColor());
        // A ColorStateListDrawable yields its own list instance, and a GradientDrawable with no
        // colour set yields null.
        assertSame(red, ViewColorUtils.toColorStateList(new ColorStateListDrawable(red)));
        assertNull(ViewColorUtils.toColorStateList(base));

        ColorStateList twoState = ViewColorUtils.createTwoStateColorList(Color.RED, Color.GRAY);
        // The checked state resolves to the same colour as enabled, so only the disabled state
        // gets the second colour.
        assertStates(twoState, Color.GRAY, Color.RED, Color.RED);

        Outline outline = new Outline();
        // The L shape is not convex, so the outline must still come out non-empty for such a path.
        Path lShape = new Path();
        lShape.moveTo(0, 0);
        lShape.lineTo(10, 0);
        lShape.lineTo(10, 5);
        lShape.lineTo(5, 5);
        lShape.lineTo(5, 10);
        lShape.lineTo(0, 10);
        lShape.close();
        ViewColorUtils.clipOutlineToPath(outline, lShape);
        assertFalse(outline.isEmpty());

        int checked = android.R.attr.state_checked;
        int[] has = {checked, 0};
        // An array that already holds state_checked is returned as the same instance.
        assertSame(has, ViewColorUtils.addCheckedState(has));
        int[] slot = {5, 0, 0};
        // The first zero slot is filled in a copy, and the caller's array stays unchanged.
        assertArrayEquals(new int[]{5, checked, 0}, ViewColorUtils.addCheckedState(slot));
        assertArrayEquals(new int[]{5, 0, 0}, slot);
        // When there is no zero slot, the array is extended by one and state_checked is appended.
        assertArrayEquals(new int[]{5, checked}, ViewColorUtils.addCheckedState(new int[]{5}));
    }

    /** An AVC decoder's capabilities with one performance point, such as "640x480" at 30 fps. */
    private static CodecCapabilities avc(String pointSize, String fps, boolean secure) {
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_MIME, "video/avc");
        if (pointSize != null) {
            // Declares one performance point through the MediaFormat key
            // "performance-point-WxH-range", whose value is a min-max frame-rate range.
            format.setString("performance-point-" + pointSize + "-range", fps + "-" + fps);
        }
        if (secure) {
            // Marks the decoder as supporting secure playback, which the secure probe looks for.
            format.setFeatureEnabled(CodecCapabilities.FEATURE_SecurePlayback, true);
        }
        return MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format)
                .setColorFormats(new int[]{CodecCapabilities.COLOR_FormatYUV420Flexible}).build();
    }

    /** Makes this AVC decoder the only codec, with a performance point at 60 fps. */
    private static void setAvcDecoder(String name, String pointSize, boolean secure) {
        // The list and the cache are both reset before adding, so the probe sees only this one
        // decoder.
        ShadowMediaCodecList.reset();
        MediaCodecUtil.clearDecoderInfoCache();
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name)
                .setCapabilities(avc(pointSize, "60", secure)).build());
    }

    private static VideoCapabilities videoCapabilities(String pointSize) {
        return avc(pointSize, "30", false).getVideoCapabilities();
    }

    @Test
    public void mediaCodecProbes() {
        // With no decoder registered, the HD support level is 0.
        assertEquals(0, ViewColorUtils.getAvcHdSupportLevel(false));
        // Capabilities without any performance point give 0.
        assertEquals(0, ViewColorUtils.checkPerformancePointSupport(videoCapabilities(null), 640, 480, 30));
        // A 1080p point at 30 fps covers 720p at 29.97 fps, so the result is 2.
        assertEquals(2, ViewColorUtils.checkPerformancePointSupport(videoCapabilities("1920x1080"), 1280, 720, 29.97));
        // No secure decoder lists points, so an uncovered request is trusted and the decision kept.
        assertEquals(1, ViewColorUtils.checkPerformancePointSupport(videoCapabilities("640x480"), 1280, 720, 30));
        assertFalse(dc.f_2.c_2);

        setAvcDecoder("c2.test.avc.decoder", "1920x1080", false);
        // A non-secure decoder with a 1080p point at 60 fps reports level 2.
        assertEquals(2, ViewColorUtils.getAvcHdSupportLevel(false));
        setAvcDecoder("c2.test.avc.decoder.secure", "640x480", true);
        // A secure decoder whose only point is 640x480 at 60 fps reports level 1.
        assertEquals(1, ViewColorUtils.getAvcHdSupportLevel(true));
        // A secure decoder that can't do 720p60 makes the reported points untrusted.
        dc.f_2.c_2 = null;
        assertEquals(0, ViewColorUtils.checkPerformancePointSupport(videoCapabilities("640x480"), 1280, 720, 30));
        assertTrue(dc.f_2.c_2);
        // A repeated call gives the same answer.
        assertEquals(0, ViewColorUtils.checkPerformancePointSupport(videoCapabilities("640x480"), 1280, 720, 30));
        // A request inside the 640x480 point, such as 320x240 at 30 fps, is still reported as 2.
        assertEquals(2, ViewColorUtils.checkPerformancePointSupport(videoCapabilities("640x480"), 320, 240, 30));
    }

    @Test
    public void audioProbesAndPlatformShims() {
        AudioAttributes attributes = AudioAttributes.DEFAULT;
        // Direct playback support is registered against these same platform attributes, so the
        // probe's query matches them.
        android.media.AudioAttributes platform = attributes.getAudioAttributesV21().audioAttributes;
        // With no direct-playback format registered, the maximum channel count is 0.
        assertEquals(0, ViewColorUtils.getMaxDirectChannelCount(AudioFormat.ENCODING_E_AC3, 48000, attributes));
        // Util.getAudioTrackChannelConfig(6) gives the six-channel mask, so the probe is expected
        // to report 6.
        ShadowAudioTrack.addDirectPlaybackSupport(new AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_E_AC3)
                .setSampleRate(48000).setChannelMask(Util.getAudioTrackChannelConfig(6)).build(), platform);
        assertEquals(6, ViewColorUtils.getMaxDirectChannelCount(AudioFormat.ENCODING_E_AC3, 48000, attributes));
        // The value 2 is AudioFormat.ENCODING_PCM_16BIT, the only encoding reported before AC-3
        // support is added.
        assertEquals(Arrays.asList(2), ViewColorUtils.getDirectPlaybackEncodings(attributes));
        ShadowAudioTrack.addDirectPlaybackSupport(new AudioFormat.Builder().setChannelMask(12)
                .setEncoding(AudioFormat.ENCODING_AC3).setSampleRate(48000).build(), platform);
        // AC-3 is listed ahead of 16-bit PCM.
        assertEquals(Arrays.asList(AudioFormat.ENCODING_AC3, 2), ViewColorUtils.getDirectPlaybackEncodings(attributes));

        android.media.AudioAttributes.Builder builder = new android.media.AudioAttributes.Builder();
        ViewColorUtils.muteHapticChannels(builder);
        ViewColorUtils.allowAllCapture(builder);
        // Both shims write into the same builder, so the attributes built from it show both
        // settings.
        android.media.AudioAttributes built = builder.build();
        assertTrue(built.areHapticChannelsMuted());
        assertEquals(android.media.AudioAttributes.ALLOW_CAPTURE_BY_ALL, built.getAllowedCapturePolicy());

        WebSettings settings = new WebView(context).getSettings();
        ViewColorUtils.setForceDarkMode(settings, WebSettings.FORCE_DARK_ON);
        assertEquals(WebSettings.FORCE_DARK_ON, settings.getForceDark());
        // The arguments are taken in the order left, top, right, bottom.
        Insets insets = ViewColorUtils.createInsets(1, 2, 3, 4);
        assertArrayEquals(new int[]{1, 2, 3, 4}, new int[]{insets.left, insets.top, insets.right, insets.bottom});
        boolean[] called = {false};
        // The callback runs before this call returns, so the flag is already set at the next
        // assertion.
        ViewColorUtils.callCameraAccessPrioritiesChanged(new CameraManager.AvailabilityCallback() {
            @Override
            public void onCameraAccessPrioritiesChanged() {
                called[0] = true;
            }
        });
        assertTrue(called[0]);
        // The result follows the tracing flag of ShadowTrace in both directions.
        org.robolectric.shadows.ShadowTrace.setEnabled(false);
        assertFalse(ViewColorUtils.isTraceEnabled());
        org.robolectric.shadows.ShadowTrace.setEnabled(true);
        assertTrue(ViewColorUtils.isTraceEnabled());
    }
}
