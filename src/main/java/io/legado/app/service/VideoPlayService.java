/*
 * onCreate adds a floating view to the window manager and points the media session's play, pause
 * and stop callbacks at the floating player. It then starts the current chapter's URL, if there is
 * a chapter. The media session, view and player are created lazily by VideoPlayLazyInit modes 0, 1
 * and 2, so all three are first built in onCreate. The close button and the session's stop both
 * call stopSelf, and onDestroy removes the view and releases the player and the session.
 */
package io.legado.app.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.legado.app.release.R;

import app.service.task.VideoPlayLazyInit;
import io.legado.app.data.entities.BookChapter;
import io.legado.app.help.gsyVideo.FloatingPlayer;
import player.VideoPlayerManager;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Plays the current chapter's video in a floating window over other apps, with a media session
 * for the media buttons, until its window is closed.
 */
public class VideoPlayService extends Service {
    /**
     * Each Lazy builds its object on first access, and the getters below cast the value to its
     * real type.
     */
    public final Lazy mediaSession = LazyKt.lazy(new VideoPlayLazyInit(this, 0));
    public final Lazy floatingView = LazyKt.lazy(new VideoPlayLazyInit(this, 1));
    public final Lazy floatingPlayer = LazyKt.lazy(new VideoPlayLazyInit(this, 2));

    public View getFloatingView() {
        return (View) floatingView.getValue();
    }

    public FloatingPlayer getFloatingPlayer() {
        return (FloatingPlayer) floatingPlayer.getValue();
    }

    public MediaSessionCompat getMediaSession() {
        return (MediaSessionCompat) mediaSession.getValue();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The window is half the screen's width, and its height wraps its content.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                getResources().getDisplayMetrics().widthPixels / 2, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        // Anchors the window to the bottom-right corner of the screen.
        params.gravity = Gravity.END | Gravity.BOTTOM;
        getSystemService(WindowManager.class).addView(getFloatingView(), params);
        getFloatingView().findViewById(R.id.iv_close).setOnClickListener(v -> stopSelf());
        getMediaSession().setCallback(new MediaSessionCompat.Callback() {
            @Override
            public void onPlay() {
                getFloatingPlayer().player.play();
            }

            @Override
            public void onPause() {
                getFloatingPlayer().player.pause();
            }

            @Override
            public void onStop() {
                stopSelf();
            }
        });
        // The session is activated after its callback is set, so media buttons reach the floating
        // player.
        getMediaSession().setActive(true);
        BookChapter chapter = VideoPlayerManager.durChapter();
        // Without a current chapter, the window is shown but nothing is played.
        if (chapter != null) {
            getFloatingPlayer().play(chapter.getUrl());
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the view that onCreate added, so the overlay does not outlive the service.
        getSystemService(WindowManager.class).removeView(getFloatingView());
        getFloatingPlayer().player.release();
        getMediaSession().release();
    }
}
