/*
 * Picks the activity from the start system property or, failing that, from the package's launcher
 * intent, then builds it through Robolectric's full lifecycle. Native graphics mode makes draw
 * produce real pixels for the PNG. When the property holds a slash, the part after it is
 * instantiated as a DialogFragment and shown over the screen. Otherwise the looper runs for two
 * seconds so a screen can start another activity, and only that first follow-on activity is shown.
 */
package io.legado.app;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The start: launches the launcher activity (or the one named by -Dstart=class) as the app does,
 * prints the texts its screen shows and writes a screenshot to target/screen.png; a screen that
 * opens another one is followed by that one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void startShowsTheScreen() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        String name = System.getProperty("start", "");
        if (name.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(context.getPackageName());
            List<ResolveInfo> launchers = context.getPackageManager().queryIntentActivities(main, 0);
            // Takes the first match; if the manifest declares no launcher activity, get(0) throws
            // IndexOutOfBoundsException.
            name = launchers.get(0).activityInfo.name;
        }
        // For example, -Dstart=a.B/c.D gives parts {"a.B", "c.D"}; without a slash, parts has a
        // single element.
        String[] parts = name.split("/");
        Activity activity = show(Class.forName(parts[0]));
        // Fails if the activity finished itself during setup or if a different class was built.
        assertTrue(activity.getClass().getName().equals(parts[0]) && !activity.isFinishing());
        if (parts.length > 1) {
            // -Dstart=screen/dialog shows the dialog fragment over the screen, as the screen shows it.
            DialogFragment dialog = (DialogFragment) Class.forName(parts[1]).getConstructor().newInstance();
            dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "start");
            ShadowLooper.idleMainLooper();
            // This print writes the same target/screen.png as the screen's print, so the saved
            // image is the dialog window.
            print(dialog.requireDialog().getWindow().getDecorView(), parts[1]);
            return;
        }
        // A screen that goes on to another one (the welcome screen) shows that one next.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Only the first started activity is followed, and its screenshot overwrites the previous
        // screen's file.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            show(Class.forName(next.getComponent().getClassName()));
        }
    }

    /** Starts an activity, prints the texts its screen shows and writes it to target/screen.png. */
    private static Activity show(Class<?> activityClass) throws Exception {
        Activity activity = Robolectric.buildActivity(activityClass.asSubclass(Activity.class)).setup().get();
        print(activity.getWindow().getDecorView(), activityClass.getName());
        return activity;
    }

    private static void print(View root, String name) throws Exception {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Screen of " + name + ":");
        for (String text : texts) {
            System.out.println("  " + text);
        }
        // A view that was never laid out has zero width or height. Math.max keeps the bitmap at
        // least 1x1, because createBitmap rejects zero sizes.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and a missing target directory
        // makes this throw FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden or gone view is skipped together with its whole subtree, so texts inside an
        // invisible container are never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // The walk is depth-first in child order and drops empty texts, so output follows the view
        // tree order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
