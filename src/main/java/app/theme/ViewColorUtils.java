/*
 * Static helpers that recolour Android widgets and drawables from one accent colour, plus thin
 * wrappers over newer platform APIs for audio, video decoding, camera, WebView and tracing.
 * tintViewColor is the main entry point. It picks a tint by the view's runtime type, building on
 * tintDrawable, createSwitchDrawable, createTwoStateColorList and tintCursorDrawable, and falls
 * back to tinting the background when no widget case matches. The media helpers probe decoder
 * performance points and direct audio playback. checkPerformancePointSupport calls
 * getAvcHdSupportLevel once and keeps the verdict in dc.f_2.c_2, which every later call reads.
 * Many branches depend on Build.VERSION.SDK_INT, so results vary with the running API level.
 */
package app.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.hardware.camera2.CameraManager;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.media.MediaCodecInfo;
import android.os.Build;
import android.os.Trace;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.TintableCompoundDrawablesView;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.common.collect.ImmutableList;
import com.legado.app.release.R;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.math.MathKt;

import utils.ColorUtils;

/**
 * Declared abstract and holds only static members, so it is used without creating instances.
 */
public abstract class ViewColorUtils {
    /**
     * setHapticChannelsMuted is a platform call from API 29. No level check is made here, so
     * callers must run on API 29 or higher.
     */
    public static void muteHapticChannels(AudioAttributes.Builder builder) {
        builder.setHapticChannelsMuted(true);
    }

    /**
     * Returns 0 when the decoder reports no performance points or those points are being ignored,
     * 1 when points exist but none covers the request, and 2 when one covers it. The trust
     * decision is computed once from getAvcHdSupportLevel and reused through dc.f_2.c_2.
     */
    public static int checkPerformancePointSupport(MediaCodecInfo.VideoCapabilities videoCapabilities, int width, int height, double frameRate) {
        List<MediaCodecInfo.VideoCapabilities.PerformancePoint> supportedPerformancePoints = videoCapabilities.getSupportedPerformancePoints();
        if (supportedPerformancePoints == null || supportedPerformancePoints.isEmpty()) {
            return 0;
        }
        // The frame rate is truncated by the int cast, so 29.97 is tested as 29 and 59.94 as 59.
        MediaCodecInfo.VideoCapabilities.PerformancePoint performancePoint = new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, (int) frameRate);
        int coverage = 1;
        for (int index = 0; index < supportedPerformancePoints.size(); index++) {
            if (supportedPerformancePoints.get(index).covers(performancePoint)) {
                coverage = 2;
                break;
            }
        }
        // The trust check runs only when no point covered the request and dc.f_2.c_2 is still
        // null. After the first such call the stored value is reused and the decoders are not
        // queried again.
        if (coverage == 1 && dc.f_2.c_2 == null) {
            // Decide once whether the reported performance points can be trusted on this device
            boolean ignorePerformancePoints = true;
            int sdkInt = Build.VERSION.SDK_INT;
            // From API 37 onward the reported points are always trusted. Below that, trust depends
            // on how the AVC decoders answer a 1280x720 at 60 fps probe.
            if (sdkInt < 37) {
                int avcHdSupportLevel = getAvcHdSupportLevel(true);
                // On API 35 and 36, points are trusted unless the secure probe returns 1 (points
                // exist but miss 720p60). Below 35, the non-secure probe must also return 2. For
                // example, on API 33 a non-secure result of 2 and a secure result of 0 trust the
                // points, while a non-secure result of 1 ignores them.
                if (sdkInt >= 35 ? avcHdSupportLevel != 1 : getAvcHdSupportLevel(false) == 2 && avcHdSupportLevel != 1) {
                    ignorePerformancePoints = false;
                }
            } else {
                ignorePerformancePoints = false;
            }
            dc.f_2.c_2 = ignorePerformancePoints;
            if (ignorePerformancePoints) {
                return 0;
            }
        }
        // Covers the case where the flag was set on an earlier call. An uncovered request returns
        // 0 when points are ignored and 1 when they are trusted, and a covered request always
        // returns 2.
        return coverage == 1 && dc.f_2.c_2 ? 0 : coverage;
    }

    /**
     * Stacks overlay over base. If either is null, the other one is returned as is, with no
     * layer created.
     */
    public static Drawable createFittedLayerDrawable(Drawable base, Drawable overlay, int width, int height) {
        // A null base gives back the overlay unchanged, even if the overlay is null too.
        if (base == null) {
            return overlay;
        }
        if (overlay == null) {
            return base;
        }
        // A size of -1 means "not given". The overlay's intrinsic size is tried first, then the
        // base's. Drawables without an intrinsic size also report -1.
        if (width == -1) {
            width = overlay.getIntrinsicWidth();
            if (width == -1) {
                width = base.getIntrinsicWidth();
            }
        }
        if (height == -1) {
            height = overlay.getIntrinsicHeight();
            if (height == -1) {
                height = base.getIntrinsicHeight();
            }
        }
        // When the overlay would overflow the base, it is shrunk to fit inside the base with its
        // aspect ratio kept. For example, a 200x100 request on a 100x50 base has ratio 2.0 ≥ 2.0,
        // so it becomes 100x50. A 60x120 request on the same base has ratio 0.5 < 2.0, so the
        // height is pinned to 50 and the width becomes 25.
        if (width > base.getIntrinsicWidth() || height > base.getIntrinsicHeight()) {
            float aspectRatio = (float) width / height;
            // A wider-or-equal ratio pins the width to the base, and a narrower one pins the
            // height. In either case the other side is derived, so neither side exceeds the base.
            if (aspectRatio >= (float) base.getIntrinsicWidth() / base.getIntrinsicHeight()) {
                width = base.getIntrinsicWidth();
                height = (int) (width / aspectRatio);
            } else {
                height = base.getIntrinsicHeight();
                width = (int) (aspectRatio * height);
            }
        }
        // Layer 0 is the base at full bounds. Only layer 1 gets the explicit size and centre
        // gravity.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{base, overlay});
        layerDrawable.setLayerSize(1, width, height);
        layerDrawable.setLayerGravity(1, Gravity.CENTER);
        return layerDrawable;
    }

    /**
     * Null input gives null. A null tint returns the drawable untouched, and a null mode keeps
     * whatever tint mode the drawable already had.
     */
    public static Drawable tintDrawableWithList(Drawable drawable, ColorStateList tint, PorterDuff.Mode mode) {
        if (drawable == null) {
            return null;
        }
        // The drawable is mutated only when a tint list is given, so the tint and its mode do not
        // change other drawables sharing the same constant state.
        if (tint != null) {
            drawable = drawable.mutate();
            drawable.setTintList(tint);
            if (mode != null) {
                drawable.setTintMode(mode);
            }
        }
        return drawable;
    }

    /**
     * SRC_IN keeps only the drawable's alpha shape and fills it with the solid colour, so the
     * original colours are lost. mutate stops the tint from leaking to other drawables that share
     * the same constant state.
     */
    public static Drawable tintDrawable(final int color, Drawable drawable) {
        if (drawable == null) return null;
        Drawable mutated = drawable.mutate();
        mutated.setTintMode(PorterDuff.Mode.SRC_IN);
        mutated.setTint(color);
        return mutated;
    }

    /**
     * From API 29 the cursor is replaced with a tinted shape_text_cursor. Below that, the
     * framework's private TextView and Editor fields are rewritten. Any reflection failure is
     * swallowed, which leaves the cursor as it was.
     */
    public static void tintCursorDrawable(EditText editText, int selectionHandleColor) {
        // Dereferences editText so a null argument throws NullPointerException before any work
        // starts.
        editText.getClass();
        if (Build.VERSION.SDK_INT >= 29) {
            Drawable drawable = editText.getContext().getDrawable(R.drawable.shape_text_cursor);
            editText.setTextCursorDrawable(tintDrawable(selectionHandleColor, drawable));
        } else {
            // Older versions: replace the editor's cursor drawables through reflection
            try {
                Field cursorResField = TextView.class.getDeclaredField("mCursorDrawableRes");
                cursorResField.setAccessible(true);
                int res = cursorResField.getInt(editText);
                Field editorField = TextView.class.getDeclaredField("mEditor");
                editorField.setAccessible(true);
                Object editor = editorField.get(editText);
                Field cursorDrawableField = editor.getClass().getDeclaredField("mCursorDrawable");
                cursorDrawableField.setAccessible(true);
                Drawable[] cursorDrawables = new Drawable[2];
                // Each array slot gets its own freshly loaded and separately mutated drawable, so
                // tinting one does not affect the other.
                cursorDrawables[0] = tintDrawable(selectionHandleColor, editText.getContext().getDrawable(res));
                cursorDrawables[1] = tintDrawable(selectionHandleColor, editText.getContext().getDrawable(res));
                cursorDrawableField.set(editor, cursorDrawables);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Builds a state-dependent tint for a switch thumb or track and applies it to a mutated copy.
     * thumb picks the thumb or track colour resources, and compat picks half-alpha checked tracks
     * with the normal colour alpha kept. darkMode picks dark resources and a brighter accent.
     */
    public static Drawable createSwitchDrawable(Context context, Drawable drawable, int color, boolean thumb, boolean compat, boolean darkMode) {
        if (darkMode) {
            // Color.HSVToColor returns an opaque colour, so the original alpha is saved first and
            // put back. For example, alpha 0x80 is restored by adding 0x80 shifted into the top
            // byte to the 24 RGB bits.
            int alpha = Color.alpha(color);
            float[] hsv = new float[3];
            Color.colorToHSV(color, hsv);
            hsv[2] = hsv[2] * 1.1f;
            color = (alpha << 24) + (0xFFFFFF & Color.HSVToColor(hsv));
        }
        // Only compat tracks are drawn at half alpha. For example, alpha 255 becomes 127.5 before
        // MathKt.roundToInt.
        float alphaFactor = (compat && !thumb) ? 0.5f : 1.0f;
        int checkedColor = Color.argb(MathKt.roundToInt(Color.alpha(color) * alphaFactor), Color.red(color), Color.green(color), Color.blue(color));
        int disabledColor;
        int normalColor;
        if (thumb) {
            disabledColor = context.getColor(darkMode ? R.color.ate_switch_thumb_disabled_dark : R.color.ate_switch_thumb_disabled_light);
            normalColor = context.getColor(darkMode ? R.color.ate_switch_thumb_normal_dark : R.color.ate_switch_thumb_normal_light);
        } else {
            disabledColor = context.getColor(darkMode ? R.color.ate_switch_track_disabled_dark : R.color.ate_switch_track_disabled_light);
            normalColor = context.getColor(darkMode ? R.color.ate_switch_track_normal_dark : R.color.ate_switch_track_normal_light);
        }
        if (!compat) {
            // Non-compat switches force the normal colour opaque, whatever alpha the resource has.
            normalColor = normalColor | 0xFF000000;
        }
        // The first matching state set wins. A disabled switch gets disabledColor even when
        // checked. An enabled switch that is neither activated nor checked gets normalColor, and
        // one that is activated or checked gets checkedColor.
        ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{-android.R.attr.state_enabled}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_activated, -android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, android.R.attr.state_activated}, new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}}, new int[]{disabledColor, normalColor, checkedColor, checkedColor});
        Drawable mutated = drawable.mutate();
        mutated.setTintList(colorStateList);
        return mutated;
    }

    /**
     * Returns null for any drawable that is not a plain colour. A ColorStateListDrawable is
     * recognised only on API 29 and above.
     */
    public static ColorStateList toColorStateList(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
        } else if (Build.VERSION.SDK_INT >= 29 && (drawable instanceof ColorStateListDrawable)) {
            return ((ColorStateListDrawable) drawable).getColorStateList();
        } else {
            return null;
        }
    }

    /**
     * WebSettings.setForceDark is a platform call from API 29 and is passed the mode unchanged.
     */
    public static void setForceDarkMode(WebSettings webSettings, int mode) {
        webSettings.setForceDark(mode);
    }

    /**
     * On API 30+ any path is accepted. On API 29 a non-convex path makes setConvexPath throw, and
     * the outline is left unchanged. Below 29 only convex paths are applied, so other paths also
     * leave the outline as it was.
     */
    public static void clipOutlineToPath(Outline outline, Path path) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            outline.setPath(path);
        } else if (sdkInt >= 29) {
            try {
                outline.setConvexPath(path);
            } catch (IllegalArgumentException e) {
                // do nothing
            }
        } else if (path.isConvex()) {
            outline.setConvexPath(path);
        }
    }

    public static Insets createInsets(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }

    public static void callCameraAccessPrioritiesChanged(CameraManager.AvailabilityCallback availabilityCallback) {
        availabilityCallback.onCameraAccessPrioritiesChanged();
    }

    public static void allowAllCapture(AudioAttributes.Builder builder) {
        builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
    }

    /**
     * Never modifies the input. It returns the same array if state_checked is already present,
     * before any 0 entry. Otherwise the first 0 slot is filled in a clone, or the value is appended.
     * For example, {5, 0, 0} becomes {5, state_checked, 0}, and {} becomes {state_checked}.
     */
    public static int[] addCheckedState(int[] states) {
        // Scanning stops at the first state_checked or the first 0, whichever comes first.
        for (int i = 0; i < states.length; i++) {
            if (states[i] == android.R.attr.state_checked) {
                return states;
            }
            // Entries after the first 0 are never examined. So {0, state_checked} becomes
            // {state_checked, state_checked} rather than being returned as is.
            if (states[i] == 0) {
                int[] copy = states.clone();
                copy[i] = android.R.attr.state_checked;
                return copy;
            }
        }
        // No free slot and no existing state_checked means the array grows by one. For example,
        // {5, 7} becomes {5, 7, state_checked}.
        int[] extended = Arrays.copyOf(states, states.length + 1);
        extended[states.length] = android.R.attr.state_checked;
        return extended;
    }

    /**
     * Tries counts from 10 down to 1 and returns the first one direct playback accepts, so the
     * highest supported count wins. Counts whose mask from Util.getAudioTrackChannelConfig is 0 are skipped. Returns 0 if
     * none is accepted.
     */
    public static int getMaxDirectChannelCount(int encoding, int sampleRate, androidx.media3.common.AudioAttributes audioAttributes) {
        // Counts are tried from the top, so the first success is the largest supported count and
        // the loop stops there.
        for (int channelCount = 10; channelCount > 0; channelCount--) {
            int channelMask = Util.getAudioTrackChannelConfig(channelCount);
            // The media3 attributes are converted to the platform AudioAttributes that
            // AudioTrack.isDirectPlaybackSupported expects. That platform call requires API 29.
            if (channelMask != 0 && AudioTrack.isDirectPlaybackSupported(new AudioFormat.Builder().setEncoding(encoding).setSampleRate(sampleRate).setChannelMask(channelMask).build(), audioAttributes.getAudioAttributesV21().audioAttributes)) {
                return channelCount;
            }
        }
        return 0;
    }

    /**
     * Probes AVC decoders, secure or not, for 1280x720 at 60 fps. Only the first decoder that
     * reports a non-empty performance point list decides: 2 if a point covers the probe, 1 if none
     * does. It returns 0 when no decoder reports points or the decoder query throws
     * DecoderQueryException.
     */
    public static int getAvcHdSupportLevel(boolean secure) {
        try {
            Format.Builder formatBuilder = new Format.Builder();
            formatBuilder.setSampleMimeType(MimeTypes.VIDEO_H264);
            Format format = formatBuilder.build();
            String mimeType = format.sampleMimeType;
            // The MIME type was set just above, so this guard only returns 0 if the built Format
            // lacks it.
            if (mimeType == null) {
                return 0;
            }
            List decoderInfos = MediaCodecUtil.getDecoderInfos(mimeType, secure, false);
            String alternativeMimeType = MediaCodecUtil.getAlternativeCodecMimeType(format);
            // Decoders for the alternative MIME type are appended after the primary ones. Primary
            // decoders are therefore inspected first and win any tie.
            List alternativeDecoderInfos = alternativeMimeType == null ? ImmutableList.of() : MediaCodecUtil.getDecoderInfos(alternativeMimeType, secure, false);
            ImmutableList.Builder listBuilder = ImmutableList.builder();
            listBuilder.addAll(decoderInfos);
            listBuilder.addAll(alternativeDecoderInfos);
            ImmutableList decoders = listBuilder.build();
            for (int i = 0; i < decoders.size(); i++) {
                if (((androidx.media3.exoplayer.mediacodec.MediaCodecInfo) decoders.get(i)).capabilities != null) {
                    MediaCodecInfo.VideoCapabilities videoCapabilities = ((androidx.media3.exoplayer.mediacodec.MediaCodecInfo) decoders.get(i)).capabilities.getVideoCapabilities();
                    if (videoCapabilities != null) {
                        List<MediaCodecInfo.VideoCapabilities.PerformancePoint> supportedPerformancePoints = videoCapabilities.getSupportedPerformancePoints();
                        if (supportedPerformancePoints != null && !supportedPerformancePoints.isEmpty()) {
                            MediaCodecInfo.VideoCapabilities.PerformancePoint performancePoint = new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
                            for (int pointIndex = 0; pointIndex < supportedPerformancePoints.size(); pointIndex++) {
                                if (supportedPerformancePoints.get(pointIndex).covers(performancePoint)) {
                                    return 2;
                                }
                            }
                            // Returning here means later decoders are never consulted once one has
                            // reported points.
                            return 1;
                        }
                    }
                }
            }
            return 0;
        } catch (MediaCodecUtil.DecoderQueryException e) {
            return 0;
        }
    }

    /**
     * Each encoding is tested only when the SDK is at least Util.getApiLevelThatAudioFormatIntroducedAudioEncoding(encoding). Every test uses
     * 48000 Hz and the stereo channel mask.
     */
    public static ImmutableList getDirectPlaybackEncodings(androidx.media3.common.AudioAttributes audioAttributes) {
        // Candidate encodings are the Integer keys of f4.b_2.h. The result keeps that map's key
        // iteration order for the supported ones.
        ImmutableList.Builder builder = ImmutableList.builder();
        Iterator iterator = f4.b_2.h.keySet().iterator();
        while (iterator.hasNext()) {
            Integer num = (Integer) iterator.next();
            final int encoding = num.intValue();
            // An encoding newer than the running API level is skipped without querying AudioTrack.
            if (!(Build.VERSION.SDK_INT < Util.getApiLevelThatAudioFormatIntroducedAudioEncoding(encoding)) && AudioTrack.isDirectPlaybackSupported(new AudioFormat.Builder().setChannelMask(AudioFormat.CHANNEL_OUT_STEREO).setEncoding(encoding).setSampleRate(48000).build(), audioAttributes.getAudioAttributesV21().audioAttributes)) {
                builder.add(num);
            }
        }
        // 16-bit PCM is always added last, whatever the device reports.
        builder.add(C.ENCODING_PCM_16BIT);
        return builder.build();
    }

    /**
     * The disabled entry must come first. Otherwise the enabled entry would never be reached for
     * enabled views, and disabled views would fall through to nothing.
     */
    public static ColorStateList createTwoStateColorList(int accentColor, int disabledColor) {
        return new ColorStateList(new int[][]{{-android.R.attr.state_enabled}, {android.R.attr.state_enabled}}, new int[]{disabledColor, accentColor});
    }

    /**
     * With tintBackground false, widget-specific tints are tried by runtime type, and an unmatched
     * type falls back to background tinting. With tintBackground true, the widget cases are
     * skipped entirely. Check order matters: SeekBar must precede ProgressBar, since a SeekBar is
     * a ProgressBar.
     */
    public static void tintViewColor(View view, int accentColor, boolean tintBackground, boolean darkMode) {
        Drawable background;
        view.getClass();
        if (!tintBackground) {
            Objects.checkIndex(0, 11);
            if (view instanceof RadioButton) {
                RadioButton radioButton = (RadioButton) view;
                int[][] states = {
                        {-android.R.attr.state_enabled},
                        {android.R.attr.state_enabled, -android.R.attr.state_checked},
                        {android.R.attr.state_enabled, android.R.attr.state_checked}
                };
                // The radio button's disabled colour is forced opaque. The CheckBox and
                // CheckedTextView branches keep the resource's own alpha.
                int[] colors = {
                        radioButton.getContext().getColor(darkMode ? R.color.ate_control_disabled_dark : R.color.ate_control_disabled_light) | 0xFF000000,
                        radioButton.getContext().getColor(darkMode ? R.color.ate_control_normal_dark : R.color.ate_control_normal_light),
                        accentColor
                };
                radioButton.setButtonTintList(new ColorStateList(states, colors));
            } else if (view instanceof SeekBar) {
                SeekBar seekBar = (SeekBar) view;
                // Thumb and progress share one list: accent when enabled, the disabled control
                // colour otherwise.
                ColorStateList colorStateList = createTwoStateColorList(accentColor, seekBar.getContext().getColor(darkMode ? R.color.ate_control_disabled_dark : R.color.ate_control_disabled_light));
                seekBar.setThumbTintList(colorStateList);
                seekBar.setProgressTintList(colorStateList);
            } else if (view instanceof ProgressBar) {
                ProgressBar progressBar = (ProgressBar) view;
                // A single-colour list, so progress, secondary progress and the indeterminate
                // animation look the same in every state.
                ColorStateList accentList = ColorStateList.valueOf(accentColor);
                accentList.getClass();
                progressBar.setProgressTintList(accentList);
                progressBar.setSecondaryProgressTintList(accentList);
                progressBar.setIndeterminateTintList(accentList);
            } else if (view instanceof AppCompatEditText) {
                AppCompatEditText appCompatEditText = (AppCompatEditText) view;
                // The empty state set matches anything and must stay last. It catches enabled
                // views that are pressed or focused and gives them the accent.
                int[][] states = new int[][]{
                        new int[]{-android.R.attr.state_enabled},
                        new int[]{android.R.attr.state_enabled, -android.R.attr.state_pressed, -android.R.attr.state_focused},
                        new int[0]
                };
                int[] colors = {
                        appCompatEditText.getContext().getColor(darkMode ? R.color.ate_text_disabled_dark : R.color.ate_text_disabled_light),
                        appCompatEditText.getContext().getColor(darkMode ? R.color.ate_control_normal_dark : R.color.ate_control_normal_light), accentColor
                };
                appCompatEditText.setSupportBackgroundTintList(new ColorStateList(states, colors));
                // Besides the underline tint, the text cursor is recoloured with the same accent.
                tintCursorDrawable(appCompatEditText, accentColor);
            } else if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                int[][] states = {
                        new int[]{-android.R.attr.state_enabled},
                        new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
                        new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}
                };
                int[] colors = {
                        checkBox.getContext().getColor(darkMode ? R.color.ate_control_disabled_dark : R.color.ate_control_disabled_light),
                        checkBox.getContext().getColor(darkMode ? R.color.ate_control_normal_dark : R.color.ate_control_normal_light), accentColor
                };
                checkBox.setButtonTintList(new ColorStateList(states, colors));
            } else if (view instanceof CheckedTextView) {
                CheckedTextView checkedTextView = (CheckedTextView) view;
                int[][] states = {
                        new int[]{-android.R.attr.state_enabled},
                        new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
                        new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}
                };
                int[] colors = {
                        checkedTextView.getContext().getColor(darkMode ? R.color.ate_control_disabled_dark : R.color.ate_control_disabled_light),
                        checkedTextView.getContext().getColor(darkMode ? R.color.ate_control_normal_dark : R.color.ate_control_normal_light), accentColor
                };
                ColorStateList checkTintList = new ColorStateList(states, colors);
                checkedTextView.setCheckMarkTintList(checkTintList);
                // Below 24 the compound drawable tint is applied only when the view is a TintableCompoundDrawablesView.
                if (Build.VERSION.SDK_INT >= 24) {
                    checkedTextView.setCompoundDrawableTintList(checkTintList);
                } else if (checkedTextView instanceof TintableCompoundDrawablesView) {
                    ((TintableCompoundDrawablesView) checkedTextView).setSupportCompoundDrawablesTintList(checkTintList);
                }
            } else if (view instanceof ImageView) {
                ((ImageView) view).setColorFilter(accentColor, PorterDuff.Mode.SRC_ATOP);
            } else if (view instanceof Switch) {
                Switch switchView = (Switch) view;
                // The platform Switch passes compat false, so its track keeps full alpha when
                // checked and its normal colour is forced opaque. Missing drawables are skipped.
                if (switchView.getTrackDrawable() != null) {
                    Context context = switchView.getContext();
                    context.getClass();
                    Drawable trackDrawable = switchView.getTrackDrawable();
                    trackDrawable.getClass();
                    switchView.setTrackDrawable(createSwitchDrawable(context, trackDrawable, accentColor, false, false, darkMode));
                }
                if (switchView.getThumbDrawable() != null) {
                    Context context = switchView.getContext();
                    context.getClass();
                    Drawable thumbDrawable = switchView.getThumbDrawable();
                    thumbDrawable.getClass();
                    switchView.setThumbDrawable(createSwitchDrawable(context, thumbDrawable, accentColor, true, false, darkMode));
                }
            } else if (view instanceof SwitchCompat) {
                SwitchCompat switchCompat = (SwitchCompat) view;
                // SwitchCompat passes compat true, so its checked track is drawn at half the
                // accent's alpha.
                if (switchCompat.getTrackDrawable() != null) {
                    Context context = switchCompat.getContext();
                    context.getClass();
                    Drawable trackDrawable = switchCompat.getTrackDrawable();
                    trackDrawable.getClass();
                    switchCompat.setTrackDrawable(createSwitchDrawable(context, trackDrawable, accentColor, false, true, darkMode));
                }
                if (switchCompat.getThumbDrawable() != null) {
                    Context context = switchCompat.getContext();
                    context.getClass();
                    Drawable thumbDrawable = switchCompat.getThumbDrawable();
                    thumbDrawable.getClass();
                    switchCompat.setThumbDrawable(createSwitchDrawable(context, thumbDrawable, accentColor, true, true, darkMode));
                }
            } else if (view instanceof SearchView) {
                // Icons absent from this SearchView layout are skipped via the null check.
                int[] searchIcons = {R.id.search_button, R.id.search_close_btn, R.id.search_go_btn, R.id.search_voice_btn, R.id.search_mag_icon};
                for (int searchIcon : searchIcons) {
                    ImageView imageView = view.findViewById(searchIcon);
                    if (imageView != null) {
                        imageView.setColorFilter(accentColor, PorterDuff.Mode.SRC_ATOP);
                    }
                }
                EditText editText = view.findViewById(R.id.search_src_text);
                if (editText != null) {
                    editText.setTextColor(accentColor);
                    // The hint uses the accent at half alpha. For example, alpha 255 gives 127.5,
                    // which roundToInt makes 128.
                    editText.setHintTextColor(Color.argb(MathKt.roundToInt(Color.alpha(accentColor) * 0.5f), Color.red(accentColor), Color.green(accentColor), Color.blue(accentColor)));
                    tintCursorDrawable(editText, accentColor);
                }
            } else {
                // No widget-specific tint applies, fall back to tinting the background
                tintBackground = true;
            }
            // The ripple is recoloured only when a widget-specific branch handled the view.
            // Activated or checked views ripple in the accent at 40% alpha (255 × 0.4 = 102), and
            // all others use the platform ripple colour.
            if (!tintBackground && (view.getBackground() instanceof RippleDrawable)) {
                background = view.getBackground();
                background.getClass();
                RippleDrawable rippleDrawable = (RippleDrawable) background;
                int rippleColor = view.getContext().getColor(darkMode ? R.color.ripple_material_dark : R.color.ripple_material_light);
                int checkedRippleColor = Color.argb(MathKt.roundToInt(Color.alpha(accentColor) * 0.4f), Color.red(accentColor), Color.green(accentColor), Color.blue(accentColor));
                int[] colors = new int[]{rippleColor, checkedRippleColor, checkedRippleColor};
                int[][] states = new int[][]{
                        new int[]{-android.R.attr.state_activated, -android.R.attr.state_checked},
                        new int[]{android.R.attr.state_activated},
                        new int[]{android.R.attr.state_checked}
                };
                rippleDrawable.setColor(new ColorStateList(states, colors));
            }
        }
        if (tintBackground) {
            if (view instanceof FloatingActionButton || (view instanceof Button)) {
                // Ripple and text colours follow the lightness of the accent itself, not darkMode,
                // so that text stays readable on the accent background.
                boolean isColorLight = ColorUtils.isColorLight(accentColor);

                int disabledColor = view.getContext().getColor(darkMode ? R.color.ate_button_disabled_dark : R.color.ate_button_disabled_light);
                int pressedColor = ColorUtils.adjustBrightness(1.1f, accentColor);
                int activatedColor = ColorUtils.adjustBrightness(0.9f, accentColor);
                Context context = view.getContext();
                context.getClass();
                int rippleNormalColor = context.getColor(isColorLight ? R.color.ripple_material_light : R.color.ripple_material_dark);
                int buttonTextColor = view.getContext().getColor(isColorLight ? R.color.ate_primary_text_light : R.color.ate_primary_text_dark);

                ColorStateList buttonColorStateList;
                ColorStateList rippleColorStateList;
                Objects.checkIndex(0, 3);
                // Buttons get an enabled/disabled background tint, a single ripple colour and a
                // two-state text colour. The disabled text colour is taken from darkMode
                // resources.
                if (view instanceof Button) {
                    buttonColorStateList = createTwoStateColorList(accentColor, disabledColor);
                    if (view.getBackground() instanceof RippleDrawable) {
                        background = view.getBackground();
                        background.getClass();
                        ((RippleDrawable) background).setColor(ColorStateList.valueOf(rippleNormalColor));
                    }
                    ((Button) view).setTextColor(createTwoStateColorList(buttonTextColor, view.getContext().getColor(darkMode ? R.color.ate_button_text_disabled_dark : R.color.ate_button_text_disabled_light)));
                } else if (view instanceof FloatingActionButton) {
                    // The FAB background switches from the accent to pressedColor while pressed,
                    // and its icon is tinted with buttonTextColor.
                    int[][] states = new int[][]{{-android.R.attr.state_pressed}, {android.R.attr.state_pressed}};
                    int[] colors = new int[]{accentColor, pressedColor};
                    rippleColorStateList = new ColorStateList(states, colors);
                    FloatingActionButton floatingActionButton = (FloatingActionButton) view;
                    floatingActionButton.setRippleColor(rippleNormalColor);
                    floatingActionButton.setBackgroundTintList(rippleColorStateList);
                    if (floatingActionButton.getDrawable() != null) {
                        background = tintDrawable(buttonTextColor, floatingActionButton.getDrawable());
                        floatingActionButton.setImageDrawable(background);
                    }
                    // Returns early because the FAB's tint was set through setBackgroundTintList,
                    // so the shared background mutation below is skipped.
                    return;
                } else {
                    int[][] states = new int[][]{
                            {-android.R.attr.state_enabled},
                            {android.R.attr.state_enabled},
                            {android.R.attr.state_enabled, android.R.attr.state_pressed},
                            {android.R.attr.state_enabled, android.R.attr.state_activated},
                            {android.R.attr.state_enabled, android.R.attr.state_checked}
                    };
                    int[] colors = {disabledColor, accentColor, pressedColor, activatedColor, activatedColor};
                    buttonColorStateList = new ColorStateList(states, colors);
                }
                // The background is mutated before tinting so that drawables sharing its constant
                // state keep their colours, then set back on the view.
                Drawable backgroundDrawable = view.getBackground();
                if (backgroundDrawable != null) {
                    backgroundDrawable = backgroundDrawable.mutate();
                    backgroundDrawable.setTintList(buttonColorStateList);
                    view.setBackground(backgroundDrawable);
                }

                if (view instanceof TextView && !(view instanceof Button)) {
                    ((TextView) view).setTextColor(createTwoStateColorList(buttonTextColor, view.getContext().getColor(isColorLight ? R.color.ate_text_disabled_light : R.color.ate_text_disabled_dark)));
                }
            } else if (view.getBackground() != null) {
                // Any other view with a background gets a solid SRC_IN accent fill that keeps only
                // the background's shape.
                Drawable backgroundDrawable = view.getBackground();
                if (backgroundDrawable != null) {
                    view.setBackground(tintDrawable(accentColor, backgroundDrawable));
                }
            }
        }
    }

    /**
     * Wraps the platform Trace.isEnabled query, available from API 29.
     */
    public static boolean isTraceEnabled() {
        return Trace.isEnabled();
    }
}
