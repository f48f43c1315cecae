/*
 * Tests the HTTP read-aloud service end to end. It checks that an engine chosen in the settings is
 * used when the reader asks to read aloud, and that audio fetched from a local TTS server is
 * written to a file and played. It also checks that empty text yields the bundled silent clip,
 * that a server error pauses the service, and that resuming restarts at the paused segment. The
 * server echoes the query string as the audio bytes, so each file's content shows exactly which
 * text was requested.
 */
package io.legado.app.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.legado.app.release.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.android.controller.ServiceController;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import adapter.ItemViewHolder;
import app.book.BookSessionHolder;
import app.service.task.HttpTtsStreamProvider;
import app.ui.binding2.HttpTtsItemBinding;
import database.AppDatabaseProvider;
import io.legado.app.ui.book.read.ReadBookActivity;
import io.legado.app.ui.config.ConfigActivity;
import tts.HttpTtsDialog;

@RunWith(RobolectricTestRunner.class)
public class HttpReadAloudServiceTest {
    private HttpServer server;

    @After
    public void tearDown() {
        // Every test assigns server before any assertion, so it is never null here.
        server.stop(0);
    }

    /**
     * Passes the text and engine URL as intent extras and delivers one start command, returning
     * the controller so a test can resend its intent.
     */
    private static ServiceController<HttpReadAloudService> start(String text, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HttpReadAloudService.class)
                .putExtra(Intent.EXTRA_TEXT, text).putExtra("url", url);
        return Robolectric.buildService(HttpReadAloudService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void theReaderReadsAloudThroughTheEngineChosenInTheSettings() throws Exception {
        // Every source reports a 100000 ms duration with no preparation delay, so players prepare
        // but never finish by themselves. The tests trigger completion explicitly.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100000, 0));
        server = TestServer.start(exchange -> TestServer.reply(exchange, 200,
                ("audio of " + exchange.getRequestURI().getQuery()).getBytes(StandardCharsets.UTF_8)));
        // Engine 7's URL ends in "text=", and the assertions below expect the server to see a
        // query like text=Hello for each segment.
        AppDatabaseProvider.get().getOpenHelper().getWritableDatabase().execSQL("insert into httpTTS (id, name, url) values (7, 'Local', ?)",
                new Object[] {TestServer.url(server, "/tts?text=")});
        ConfigActivity settings = Robolectric.buildActivity(ConfigActivity.class).setup().get();
        PreferenceFragmentCompat rows = (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.configFrameLayout);
        rows.findPreference("ttsEngine").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HttpTtsDialog engines = (HttpTtsDialog) settings.getSupportFragmentManager().findFragmentByTag("httpTtsDialog");
        RecyclerView list = (RecyclerView) engines.requireView();
        // Measuring and laying out the RecyclerView gives it a size so it binds rows. Without
        // this, findViewHolderForAdapterPosition(0) returns null.
        list.measure(480, 800);
        list.layout(0, 0, 480, 800);
        ((HttpTtsItemBinding) ((ItemViewHolder) list.findViewHolderForAdapterPosition(0)).binding).nameRadio.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(engines.isAdded());

        // The chapter text is "..Hello". With startPos 2, reading begins at offset 2, so only
        // "Hello" is requested, as the audio bytes below confirm.
        BookSessionHolder.INSTANCE.getContents().put(BookSessionHolder.durChapterIndex, "..Hello");
        ReadBookActivity reader = Robolectric.buildActivity(ReadBookActivity.class).setup().get();
        Bundle result = new Bundle();
        result.putInt("startPos", 2);
        result.putBoolean("play", true);
        // Posting this fragment result stands for the read-aloud controls asking the reader to
        // play from position 2. The reader reacts by starting the service.
        reader.getSupportFragmentManager().setFragmentResult("readAloud", result);
        Intent started = shadowOf(reader).getNextStartedService();
        org.junit.Assert.assertEquals(HttpReadAloudService.class.getName(), started.getComponent().getClassName());
        HttpReadAloudService service = Robolectric.buildService(HttpReadAloudService.class, started).create().startCommand(0, 1).get();
        // playingFile is set on another thread once audio has been fetched, so the test polls
        // instead of idling the looper.
        TestServer.waitFor(() -> service.playingFile != null);
        assertArrayEquals("audio of text=Hello".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(service.playingFile.toPath()));

        // The text has been read to its end: the read menu's next tap reads again.
        shadowOf(service.player).invokeCompletionListener();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(reader).clickMenuItem(R.id.menu_read_aloud);
        org.junit.Assert.assertEquals("play", shadowOf(reader).getNextStartedService().getAction());
    }

    @Test
    public void playsFetchedAudioSilenceForEmptyTextAndPausesOnFailure() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100000, 0));
        server = TestServer.start(exchange -> {
            String query = exchange.getRequestURI().getQuery();
            boolean fail = exchange.getRequestURI().getPath().equals("/fail");
            TestServer.reply(exchange, fail ? 500 : 200, ("audio of " + query).getBytes(StandardCharsets.UTF_8));
        });

        HttpReadAloudService service = start("hello", TestServer.url(server, "/tts?text=")).get();
        TestServer.waitFor(() -> service.playingFile != null);
        assertArrayEquals("audio of text=hello".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(service.playingFile.toPath()));
        assertFalse(service.pause);

        // With empty text the provider returns the raw silent_sound resource, byte for byte,
        // instead of the server's reply.
        try (InputStream silent = (InputStream) new HttpTtsStreamProvider("", service, service.httpTts, 1).invoke();
             InputStream expected = service.getResources().openRawResource(R.raw.silent_sound)) {
            assertArrayEquals(expected.readAllBytes(), silent.readAllBytes());
        }

        HttpReadAloudService failing = start("hello", TestServer.url(server, "/fail?text=")).get();
        // A 500 reply leaves nothing to play, and the service pauses itself instead.
        TestServer.waitFor(() -> failing.pause);
        assertTrue(failing.playingFile == null);
    }

    @Test
    public void aPausedTextGoesOnAtTheSegmentItPausedIn() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100000, 0));
        server = TestServer.start(exchange -> TestServer.reply(exchange, 200,
                ("audio of " + exchange.getRequestURI().getQuery()).getBytes(StandardCharsets.UTF_8)));
        // Two lines make two segments, hello and world, fetched and played in order.
        ServiceController<HttpReadAloudService> controller = start("hello\nworld", TestServer.url(server, "/tts?text="));
        HttpReadAloudService service = controller.get();
        TestServer.waitFor(() -> service.playingFile != null);
        shadowOf(service.player).invokeCompletionListener();
        // The file name ends with the segment index, so "1" means the second segment, world, is
        // now playing.
        TestServer.waitFor(() -> service.playingFile.getName().endsWith("1"));
        service.onStartCommand(new Intent("pause"), 0, 2);
        assertTrue(service.pause);
        // Cleared so the wait below only succeeds on a file produced after resuming.
        service.playingFile = null;
        // Resending the original start intent resumes play. The expected bytes for world show that
        // it continues at segment 1 instead of restarting from hello.
        service.onStartCommand(controller.getIntent(), 0, 3);
        TestServer.waitFor(() -> service.playingFile != null);
        assertArrayEquals("audio of text=world".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(service.playingFile.toPath()));
    }
}
