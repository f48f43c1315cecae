/*
 * Bundles unrelated callbacks behind one class. The callbacks cover a media extractor output that
 * throws away every track, a module version choice, a database migration step, JSON string
 * escaping, an SVG to bitmap transcoder, and helpers that build an edit intent, classify a camera
 * use case and fill in a preference row. The only instance state is version, which the constructor
 * sets and which onPostMigrate reads to skip its updates when it equals 8. The static helpers
 * share no state with the instance methods and can be called in any order.
 */
package app.util2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.media3.extractor.DiscardingTrackOutput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;
import androidx.preference.PreferenceViewHolder;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.camera.camera2.internal.compat.quirk.UseTorchAsFlashQuirk;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.caverock.androidsvg.PreserveAspectRatio;
import com.caverock.androidsvg.SVG;
import com.google.android.gms.dynamite.DynamiteModule;
import com.legado.app.release.R;

import app.dispatch4.EmptyLog;

import app.util.AppUtils;

import e0.i1_2;
import e0.s0_2;
import e0.v1_2;

import io.legado.app.ui.replace.edit.ReplaceEditActivity;

import java.io.IOException;

import kotlin.math.MathKt;

import theme.ThemeColors;

public final class CommonHelper implements ga.b_2, AutoMigrationSpec,
        DynamiteModule.VersionPolicy, dm.b_2,
        ExtractorOutput, gi.n_2,
        ResourceTranscoder, hx.j_2, kj.b_2 {
    public static CommonHelper instance;
    /**
     * Set once per instance: 4 and 16 in two constructors, caller-chosen in the third. Only
     * onPostMigrate reads it.
     */
    public final int version;

    /**
     * Fixes version at 4. The argument is used only for the single call below, which passes it the
     * UseTorchAsFlashQuirk class.
     */
    public CommonHelper(ga.d_2 quirks) {
        this.version = 4;
        quirks.a(UseTorchAsFlashQuirk.class);
    }

    public CommonHelper(int version) {
        this.version = version;
    }

    public CommonHelper(s0_2 imageCapture) {
        this.version = 16;
    }

    /**
     * Each call returns a fresh DiscardingTrackOutput, so samples for any id and type are dropped.
     * seekMap and endTracks also ignore their input, which leaves this output with no state at
     * all.
     */
    @Override
    public TrackOutput track(int id, int type) {
        return new DiscardingTrackOutput();
    }

    @Override
    public void seekMap(SeekMap seekMap) {}

    @Override
    public void endTracks() {}

    @Override
    public String[] r() {
        return new String[]{"RANDOM", "RANDOM_HEX", "UUID"};
    }

    /**
     * localVersion always holds the first count. remoteVersion is filled only when the fallback is
     * queried. For example, zza returning 0 and zzb returning 5 gives localVersion 0,
     * remoteVersion 5 and selection 1.
     */
    @Override
    public DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String sourceId,
            DynamiteModule.VersionPolicy.IVersions request) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();

        // The fallback count is queried only when the first count is zero; selection ends as -1
        // when the first count is nonzero, 1 when only the fallback is nonzero, otherwise it keeps
        // the value new SelectionResult() gives it.
        int availableCount = request.zza(context, sourceId);
        result.localVersion = availableCount;

        if (availableCount != 0) {
            result.selection = -1;
            return result;
        }

        int fallbackCount = request.zzb(context, sourceId, true);
        result.remoteVersion = fallbackCount;

        if (fallbackCount != 0) {
            result.selection = 1;
        }

        return result;
    }

    @Override
    public boolean c(Object item) {
        return true;
    }

    /**
     * Rows whose column is NULL are left alone, because = '' is not true for NULL in SQL. Where no
     * match is found, coalesce writes '' back, so the row stays as it was.
     */
    @Override
    public void onPostMigrate(SupportSQLiteDatabase database) {
        // Kind 8 (an empty migration spec) skips both highlight updates.
        if (version == 8) {
            return;
        }

        // Must run before the chapterUrl update, because that query joins on highlights.bookUrl
        // and needs the values filled in here. When several books share a name and author, limit 1
        // takes whichever row the database returns first.
        database.execSQL("update highlights set bookUrl = coalesce((\n" +
                "    select books.bookUrl from books\n" +
                "    where books.name = highlights.bookName\n" +
                "    and books.author = highlights.bookAuthor\n" +
                "    limit 1\n" +
                "), '') where bookUrl = ''");
        database.execSQL("update highlights set chapterUrl = coalesce((\n" +
                "    select chapters.url from chapters\n" +
                "    where chapters.bookUrl = highlights.bookUrl\n" +
                "    and chapters.`index` = highlights.chapterIndex\n" +
                "    and chapters.title = highlights.chapterName\n" +
                "    limit 1\n" +
                "), '') where chapterUrl = ''");
    }

    // Appends value to builder with JSON string escaping applied.
    @Override
    public void d(StringBuilder builder, String value) {
        Appendable out = builder;
        // A null value throws NullPointerException before anything is appended. The catch exists
        // only because Appendable.append declares IOException, which a StringBuilder does not
        // throw.
        try {
            int length = value.length();
            for (int index = 0; index < length; index++) {
                char current = value.charAt(index);

                switch (current) {
                    case '\"':
                        out.append("\\\"");
                        break;
                    case '\\':
                        out.append("\\\\");
                        break;
                    case '\b':
                        out.append("\\b");
                        break;
                    case '\t':
                        out.append("\\t");
                        break;
                    case '\n':
                        out.append("\\n");
                        break;
                    case '\f':
                        out.append("\\f");
                        break;
                    case '\r':
                        out.append("\\r");
                        break;
                    default:
                        if (current >= 0 && current <= '\u001f' ||
                                current >= '\u007f' && current <= '\u009f' ||
                                current >= '\u2000' && current <= '\u20ff') {
                            out.append("\\u");
                            out.append("0123456789ABCDEF".charAt((current >> 12) & 0x0f));
                            out.append("0123456789ABCDEF".charAt((current >>  8) & 0x0f));
                            out.append("0123456789ABCDEF".charAt((current >>  4) & 0x0f));
                            out.append("0123456789ABCDEF".charAt((current      ) & 0x0f));
                        } else {
                            out.append(current);
                        }
                        break;
                }
            }
        } catch (IOException e) {
            EmptyLog.error("Impossible Exception");
        }
    }

    /**
     * Uses the same 31-multiplier polynomial as String.hashCode, but on each character lowercased
     * first. That makes "AB" and "ab" both give 31*97+98 = 3105. An empty string gives 0, and
     * large sums wrap silently in int arithmetic.
     */
    public static int hashCodeIgnoreCase(String text) {
        int result = 0;
        for (int index = 0, textLength = text.length(); index < textLength; index++) {
            int character = Character.toLowerCase(text.charAt(index));
            result = 31 * result + character;
        }
        return result;
    }

    // Renders the SVG document into a bitmap, falling back to the view box size when no size is set.
    @Override
    public Resource transcode(Resource input, Options options) {
        // The resource must hold an SVG, or this cast throws ClassCastException.
        SVG svg = (SVG) input.get();
        {
            // Throws IllegalArgumentException("SVG document is empty") when the document has no root.
            svg.setDocumentPreserveAspectRatio(PreserveAspectRatio.LETTERBOX);

            // A size of zero or less falls back to the view box extent, truncated to int; for
            // example a document width of 0 with a view box from 0 to 24 gives a width of 24.
            Integer widthPx = (int) svg.getDocumentWidth();
            if (widthPx <= 0) widthPx = null;
            widthPx = widthPx != null ? widthPx : (int) (svg.getDocumentViewBox().right - svg.getDocumentViewBox().left);
            Integer heightPx = (int) (svg.getDocumentHeight());
            if (heightPx <= 0) heightPx = null;
            heightPx = heightPx != null ? heightPx : (int) (svg.getDocumentViewBox().bottom - svg.getDocumentViewBox().top);

            // The picture and the bitmap share the computed size, so drawPicture fills the bitmap
            // exactly. If both the document size and the view box extent come out as zero,
            // Bitmap.createBitmap throws IllegalArgumentException.
            Picture pictureFromSVG = svg.renderToPicture(widthPx, heightPx, null);
            PictureDrawable drawable = new PictureDrawable(pictureFromSVG);

            Bitmap bitmap = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888);
            new Canvas(bitmap).drawPicture(drawable.getPicture());

            return new SimpleResource(bitmap);
        }
    }

    /**
     * Mask bits 2, 4 and 16 reset id to -1, pattern to null and scope to null. For example, mask 6
     * clears id and pattern but keeps scope. The isRegex extra is false in every case.
     */
    public static Intent newReplaceEditIntent(Context context, long id, String pattern, String scope, int mask) {
        if ((mask & 2) != 0) {
            id = -1;
        }

        if ((mask & 4) != 0) {
            pattern = null;
        }

        if ((mask & 16) != 0) {
            scope = null;
        }
        Intent intent = new Intent(context, ReplaceEditActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("pattern", pattern);
        intent.putExtra("isRegex", false);
        intent.putExtra("scope", scope);
        return intent;
    }

    /**
     * Tests run in order and the first match wins, so a use case passing several tests gets the
     * earliest type. The o0.f_2.F call is made only when neither of the first two type checks
     * matches.
     */
    public static g0.e_2 getCaptureType(v1_2 useCase) {
        return useCase instanceof i1_2 ? g0.e_2.PREVIEW :
                useCase instanceof s0_2 ? g0.e_2.IMAGE_CAPTURE :
                        o0.f_2.F(useCase) ? g0.e_2.VIDEO_CAPTURE :
                                useCase instanceof w0.d_2 ? g0.e_2.STREAM_SHARING : g0.e_2.UNDEFINED;
    }

    // Bits of mask reset the optional arguments to their defaults.
    public static View setupPreferenceView(Context context, PreferenceViewHolder holder, Drawable icon,
                          CharSequence title, CharSequence summary, Integer widgetLayout,
                          Integer widgetId, int widgetWidth, int widgetHeight, boolean auto, int mask) {
        boolean useAutoColor;
        Integer layout;
        Integer widget;

        // Bits 0x20, 0x40, 0x80, 0x100 and 0x200 reset the layout id, the widget id, the width,
        // the height and the auto-color flag. For example, mask 0x180 zeroes both sizes, so the
        // frame is not resized later.
        if ((mask & 0x20) != 0) {
            layout = null;
        } else {
            layout = widgetLayout;
        }

        if ((mask & 0x40) != 0) {
            widget = null;
        } else {
            widget = widgetId;
        }

        // Becomes 1 only when the widget already exists in the item view. Only in that case is
        // requestLayout needed on the early return below.
        int reused = 0;

        if ((mask & 0x80) != 0) {
            widgetWidth = 0;
        }

        if ((mask & 0x100) != 0) {
            widgetHeight = 0;
        }

        if ((mask & 0x200) != 0) {
            useAutoColor = false;
        } else {
            useAutoColor = auto;
        }

        View view = holder.itemView;

        View found = holder.findViewById(R.id.preference_title);
        TextView titleView;
        if (found instanceof TextView) {
            titleView = (TextView) found;
        } else {
            titleView = null;
        }

        // A missing title view is tolerated. A null or empty title hides the view with GONE
        // instead of leaving a blank line.
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(title != null && title.length() != 0 ? View.VISIBLE : View.GONE);
        }

        found = holder.findViewById(R.id.preference_desc);
        TextView summaryView;
        if (found instanceof TextView) {
            summaryView = (TextView) found;
        } else {
            summaryView = null;
        }

        if (summaryView != null) {
            summaryView.setText(summary);
            summaryView.setVisibility(summary != null && summary.length() != 0 ? View.VISIBLE : View.GONE);
        }

        // Recoloring is skipped in edit mode. A background luminance of 0.5 or more counts as
        // light, so white (1.0) picks the light-background text colors and black (0.0) the dark
        // ones.
        if (useAutoColor && !view.isInEditMode()) {
            boolean isLight;
            if (ColorUtils.calculateLuminance(ThemeColors.getBackgroundColor(context)) >= 0.5) {
                isLight = true;
            } else {
                isLight = false;
            }

            int primaryTextColor = AppUtils.pickPrimaryTextColor(context, isLight);
            if (titleView != null) {
                titleView.setTextColor(primaryTextColor);
            }

            int secondaryTextColor = AppUtils.getSecondaryTextColor(context, isLight);

            if (summaryView != null) {
                summaryView.setTextColor(secondaryTextColor);
            }
        }

        View iconView = holder.findViewById(R.id.preference_icon);

        // A null icon hides the view. The tint is applied whether or not an icon is present.
        if (iconView instanceof ImageView) {
            iconView.setVisibility(icon != null ? View.VISIBLE : View.GONE);
            ((ImageView) iconView).setImageDrawable(icon);

            ((ImageView) iconView).setColorFilter(be.ColorResolver.iconColor(context));
        }

        // A widget is set up only when both the layout id and the widget id are nonzero. Otherwise
        // the method ends by returning null.
        if (layout != null && layout.intValue() != 0 && widget != null && widget.intValue() != 0) {
            found = holder.findViewById(R.id.preference_widget);

            if (found instanceof FrameLayout) {
                // The whole item view is searched first, so a widget inflated on an earlier bind
                // of the same holder is reused instead of inflated again.
                View widgetView = view.findViewById(widget);

                if (widgetView == null) {
                    LayoutInflater layoutInflater = LayoutInflater.from(context);

                    // Inflating with a null parent means the layout's own root layout parameters
                    // are not applied. Its size comes from the frame instead.
                    View inflated = layoutInflater.inflate(layout.intValue(), null);

                    FrameLayout container = (FrameLayout) found;
                    // Clearing the frame first keeps at most one inflated widget inside it.
                    container.removeAllViews();
                    container.addView(inflated);
                    found.setVisibility(View.VISIBLE);
                    widgetView = container.findViewById(widget);
                } else {
                    reused = 1;
                }

                // With neither size positive, the frame's layout parameters are left untouched.
                if (widgetWidth <= 0 && widgetHeight <= 0) {
                    if (reused != 0) {
                        widgetView.requestLayout();
                    }
                    return widgetView;
                }

                FrameLayout widgetFrame = (FrameLayout) found;
                ViewGroup.LayoutParams layoutParams = widgetFrame.getLayoutParams();
                if (widgetHeight > 0) {
                    // Sizes are in dp, scaled by display density, for example 24 at density 2.0
                    // gives 48.0 before rounding.
                    layoutParams.height = MathKt.roundToInt(context.getResources().getDisplayMetrics().density * widgetHeight);
                }

                // Each positive dimension is set on its own, and a dimension of zero or less keeps
                // its current value. The sizes go on the frame, not on the widget.
                if (widgetWidth > 0) {
                    layoutParams.width = MathKt.roundToInt(context.getResources().getDisplayMetrics().density * widgetWidth);
                }

                widgetFrame.setLayoutParams(layoutParams);
                return widgetView;
            }
        }

        // Reached when either id is missing or zero, or when the widget container is not a
        // FrameLayout.
        return null;
    }
}
