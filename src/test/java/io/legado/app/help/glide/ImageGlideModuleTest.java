/*
 * Loads a small SVG file through the app's Glide setup as a Bitmap and expects the bitmap size to
 * come from the viewBox, 37 by 23. It also expects http GlideUrl models to be handled first by the
 * OkHttp integration's loader.
 */
package io.legado.app.help.glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class ImageGlideModuleTest {

    @Test
    public void svgCoverLoadsThroughGlideAtItsViewBoxSize() throws Exception {
        File cover = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.svg");
        Files.write(cover.toPath(), ("<svg xmlns=\"http://www.w3.org/2000/svg\" viewBox=\"0 0 37 23\">"
                + "<rect width=\"37\" height=\"23\" fill=\"#3366cc\"/></svg>").getBytes(StandardCharsets.UTF_8));
        Glide glide = Glide.get(RuntimeEnvironment.getApplication());
        // Glide's blocking get() may not be called on the main thread. The request is therefore
        // made and awaited on a separate single-thread executor, and the outer get() waits for
        // that task.
        Bitmap bitmap = Executors.newSingleThreadExecutor().submit(() ->
                glide.getRequestManagerRetriever().get(RuntimeEnvironment.getApplication()).as(Bitmap.class).load(cover).submit().get()).get();
        assertEquals(37, bitmap.getWidth());
        assertEquals(23, bitmap.getHeight());
        // get(0) is the first loader registered for GlideUrl, so this checks that the OkHttp
        // loader takes precedence over Glide's default one.
        assertTrue(glide.getRegistry().getModelLoaders(new GlideUrl("http://localhost/a.png")).get(0) instanceof OkHttpUrlLoader);
    }
}
