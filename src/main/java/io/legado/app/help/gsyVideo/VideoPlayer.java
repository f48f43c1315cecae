/*
 * Embeds a Media3 ExoPlayer and its PlayerView in a GSY video view: play loads and starts a URL,
 * the view listens to the player to track the video's size, and hideControls and the lock flag
 * serve the controls.
 */
package io.legado.app.help.gsyVideo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

/** The video player's view: the video plays inside it, under its controls. */
public class VideoPlayer extends GSYVideoView implements Player.Listener {
    public final ExoPlayer player;
    public final PlayerView playerView;
    /** The full-screen controls' screen lock: while it is on, the controls stay as they are. */
    public boolean lockCurScreen;
    private int currentVideoWidth;
    private int currentVideoHeight;

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The player is tied to the looper of the thread that builds it, or to the main looper
        // when that thread has none, and it calls its listeners there.
        player = new ExoPlayer.Builder(context).build();
        // Registering this view as a listener is what keeps the width and height fields up to
        // date.
        player.addListener(this);
        playerView = new PlayerView(context);
        playerView.setPlayer(player);
        addView(playerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The player that shows the video now: this view, in its place or in full screen. */
    public VideoPlayer getCurrentPlayer() {
        return this;
    }

    public boolean getLockCurScreen() {
        return lockCurScreen;
    }

    public void hideControls() {
        playerView.hideController();
    }

    /** The video's width in px, 0 until it is known. */
    public int getCurrentVideoWidth() {
        return currentVideoWidth;
    }

    public int getCurrentVideoHeight() {
        return currentVideoHeight;
    }

    /** Plays the video at this URL from its start. */
    public void play(String url) {
        // setMediaItem replaces any item set earlier, and prepare has to run before play for
        // loading to start.
        player.setMediaItem(MediaItem.fromUri(url));
        player.prepare();
        player.play();
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        // A video of unknown size reports 0 by 0, which leaves both fields at 0.
        currentVideoWidth = videoSize.width;
        currentVideoHeight = videoSize.height;
    }
}
