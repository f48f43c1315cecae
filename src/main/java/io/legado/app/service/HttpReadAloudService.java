package io.legado.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.read.ReadConfigHolder;

/** Reads aloud through an HTTP TTS engine: one request is active at a time, its audio queued in the player. */
public class HttpReadAloudService extends Service {
    public long activeRequest;
    private final ReadConfigHolder player = new ReadConfigHolder();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public boolean isActiveRequest(long requestId) {
        return requestId == activeRequest;
    }

    /** Drops from the player's queue the audio files that were played and deleted. */
    public void syncPlayerState() {
        player.queue().removeIf(path -> !new java.io.File(path).exists());
    }

    public ReadConfigHolder player() {
        return player;
    }
}
