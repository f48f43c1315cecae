package io.legado.app.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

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

import app.service.task.HttpTtsStreamProvider;

@RunWith(RobolectricTestRunner.class)
public class HttpReadAloudServiceTest {
    private HttpServer server;

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static ServiceController<HttpReadAloudService> start(String text, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HttpReadAloudService.class)
                .putExtra(Intent.EXTRA_TEXT, text).putExtra("url", url);
        return Robolectric.buildService(HttpReadAloudService.class, intent).create().startCommand(0, 1);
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

        try (InputStream silent = (InputStream) new HttpTtsStreamProvider("", service, service.httpTts, 1).invoke();
             InputStream expected = service.getResources().openRawResource(R.raw.silent_sound)) {
            assertArrayEquals(expected.readAllBytes(), silent.readAllBytes());
        }

        HttpReadAloudService failing = start("hello", TestServer.url(server, "/fail?text=")).get();
        TestServer.waitFor(() -> failing.pause);
        assertTrue(failing.playingFile == null);
    }
}
