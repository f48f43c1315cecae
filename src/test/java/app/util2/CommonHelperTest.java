package app.util2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media3.extractor.DiscardingTrackOutput;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceViewHolder;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.SimpleResource;
import com.caverock.androidsvg.SVG;
import com.google.android.gms.dynamite.DynamiteModule;
import com.legado.app.release.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.camera.camera2.internal.compat.quirk.UseTorchAsFlashQuirk;
import io.legado.app.ui.replace.edit.ReplaceEditActivity;

@RunWith(RobolectricTestRunner.class)
public class CommonHelperTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private static View child(LinearLayout row, View view, int id) {
        view.setId(id);
        row.addView(view);
        return view;
    }

    @Test
    public void preferenceRowShowsTextTintsAndInflatesTheWidgetOnce() {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("colorBackground", 0xFF000000).apply();
        LinearLayout row = new LinearLayout(context);
        TextView title = (TextView) child(row, new TextView(context), R.id.preference_title);
        TextView summary = (TextView) child(row, new TextView(context), R.id.preference_desc);
        ImageView icon = (ImageView) child(row, new ImageView(context), R.id.preference_icon);
        FrameLayout frame = (FrameLayout) child(row, new FrameLayout(context), R.id.preference_widget);
        PreferenceViewHolder holder = PreferenceViewHolder.createInstanceForTests(row);

        View widget = CommonHelper.setupPreferenceView(context, holder, new ColorDrawable(), "Title", "", R.layout.item_1line_text,
                R.id.text_view, 0, 24, true, 0);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals(View.GONE, summary.getVisibility());
        assertEquals(context.getColor(R.color.md_dark_primary_text), title.getCurrentTextColor());
        assertEquals(context.getColor(R.color.md_dark_secondary), summary.getCurrentTextColor());
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertNotNull(icon.getColorFilter());
        assertSame(frame.findViewById(R.id.text_view), widget);
        float density = context.getResources().getDisplayMetrics().density;
        assertEquals(Math.round(24 * density), frame.getLayoutParams().height);

        // A second bind reuses the widget; bit 0x200 turns the theme colours off.
        title.setTextColor(0xFF00FF00);
        View again = CommonHelper.setupPreferenceView(context, holder, null, "", "Summary", R.layout.item_1line_text,
                R.id.text_view, 0, 0, true, 0x200);
        assertSame(widget, again);
        assertEquals(1, frame.getChildCount());
        assertEquals(View.GONE, title.getVisibility());
        assertEquals(View.VISIBLE, summary.getVisibility());
        assertEquals(0xFF00FF00, title.getCurrentTextColor());
        assertEquals(View.GONE, icon.getVisibility());
        assertNull(CommonHelper.setupPreferenceView(context, holder, null, "T", null, 0, R.id.text_view, 0, 0, false, 0));
    }

    @Test
    public void replaceEditIntentCarriesTheRule() {
        Intent intent = CommonHelper.newReplaceEditIntent(context, 5, "a+", "book", 0);
        assertEquals(ReplaceEditActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(5, intent.getLongExtra("id", 0));
        assertEquals("a+", intent.getStringExtra("pattern"));
        assertFalse(intent.getBooleanExtra("isRegex", true));
        assertEquals("book", intent.getStringExtra("scope"));
        Intent defaults = CommonHelper.newReplaceEditIntent(context, 5, "a+", "book", 2 | 4 | 16);
        assertEquals(-1, defaults.getLongExtra("id", 0));
        assertNull(defaults.getStringExtra("pattern"));
        assertNull(defaults.getStringExtra("scope"));
    }

    private static String highlight(SupportSQLiteDatabase db, String name) {
        try (Cursor cursor = db.query("select bookUrl || '|' || chapterUrl from highlights where bookName = ?", new Object[]{name})) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }

    @Test
    public void highlightMigrationBackfillsBookAndChapterUrls() {
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context).name(null).callback(new SupportSQLiteOpenHelper.Callback(1) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        db.execSQL("create table books (bookUrl text, name text, author text)");
                        db.execSQL("create table chapters (url text, bookUrl text, `index` integer, title text)");
                        db.execSQL("create table highlights (bookName text, bookAuthor text, bookUrl text, chapterIndex integer,"
                                + " chapterName text, chapterUrl text)");
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                }).build());
        SupportSQLiteDatabase db = helper.getWritableDatabase();
        db.execSQL("insert into books values ('b1', 'Book', 'Ann'), ('b2', 'Book', 'Bob')");
        db.execSQL("insert into chapters values ('c1', 'b1', 0, 'One'), ('c2', 'b1', 1, 'Two'), ('c3', 'b2', 1, 'Two')");
        db.execSQL("insert into highlights values ('Book', 'Ann', '', 1, 'Two', ''), ('Lost', 'Ann', '', 0, 'One', ''),"
                + " ('Kept', 'Bob', 'b2', 1, 'Two', 'kept')");
        new CommonHelper(8).onPostMigrate(db);
        assertEquals("|", highlight(db, "Book"));
        new CommonHelper(0).onPostMigrate(db);
        assertEquals("b1|c2", highlight(db, "Book"));
        assertEquals("|", highlight(db, "Lost"));
        assertEquals("b2|kept", highlight(db, "Kept"));
        helper.close();
    }

    @Test
    public void svgIsRenderedToABitmapOfItsSize() throws Exception {
        CommonHelper transcoder = new CommonHelper(0);
        SVG sized = SVG.getFromString("<svg xmlns='http://www.w3.org/2000/svg' width='30' height='20'><rect width='5' height='5'/></svg>");
        Bitmap bitmap = (Bitmap) transcoder.transcode(new SimpleResource<>(sized), new Options()).get();
        assertEquals(30, bitmap.getWidth());
        assertEquals(20, bitmap.getHeight());
        SVG boxed = SVG.getFromString("<svg xmlns='http://www.w3.org/2000/svg' viewBox='0 0 24 12'/>");
        bitmap = (Bitmap) transcoder.transcode(new SimpleResource<>(boxed), new Options()).get();
        assertEquals(24, bitmap.getWidth());
        assertEquals(12, bitmap.getHeight());
    }

    @Test
    public void cameraUseCasesMapToCaptureTypes() {
        new CommonHelper(new ga.d_2(new UseTorchAsFlashQuirk()));
        assertEquals(g0.e_2.PREVIEW, CommonHelper.getCaptureType(new e0.i1_2()));
        assertEquals(g0.e_2.IMAGE_CAPTURE, CommonHelper.getCaptureType(new e0.s0_2()));
        assertEquals(g0.e_2.VIDEO_CAPTURE, CommonHelper.getCaptureType(new e0.v1_2(true) { }));
        assertEquals(g0.e_2.STREAM_SHARING, CommonHelper.getCaptureType(new w0.d_2()));
        assertEquals(g0.e_2.UNDEFINED, CommonHelper.getCaptureType(new e0.v1_2(false) { }));
    }

    private static DynamiteModule.VersionPolicy.SelectionResult select(int local, int remote) throws Exception {
        return new CommonHelper(0).selectModule(null, "module", new DynamiteModule.VersionPolicy.IVersions() {
            @Override
            public int zza(Context context, String moduleId) {
                return local;
            }

            @Override
            public int zzb(Context context, String moduleId, boolean setting) {
                return remote;
            }
        });
    }

    @Test
    public void moduleSelectionPrefersTheLocalModule() throws Exception {
        assertEquals(-1, select(3, 5).selection);
        assertEquals(0, select(3, 5).remoteVersion);
        DynamiteModule.VersionPolicy.SelectionResult remote = select(0, 5);
        assertEquals(1, remote.selection);
        assertEquals(5, remote.remoteVersion);
        assertEquals(0, select(0, 0).selection);
    }

    @Test
    public void mediaJsonAndEditorHelpers() {
        CommonHelper helper = new CommonHelper(0);
        assertTrue(helper.track(1, 2) instanceof DiscardingTrackOutput);
        helper.seekMap(null);
        helper.endTracks();
        assertTrue(helper.c(null));
        StringBuilder json = new StringBuilder();
        helper.d(json, "a\"\\/\n\t\u0001\u2028\u00e9<");
        assertEquals("a\\\"\\\\/\\n\\t\\u0001\\u2028\u00e9<", json.toString());
        assertArrayEquals(new String[]{"RANDOM", "RANDOM_HEX", "UUID"}, helper.r());
        assertEquals(3105, CommonHelper.hashCodeIgnoreCase("aB"));
        assertEquals(CommonHelper.hashCodeIgnoreCase("HELLO"), CommonHelper.hashCodeIgnoreCase("hello"));
    }
}
