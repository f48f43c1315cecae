/*
 * Runs one of three player-screen tasks picked by the type given at construction: leaving full
 * screen, laying out the intro container again, or reacting to the video's dimensions. The last
 * task reads the current player and the shared VideoPlayerManager state, may hide the controls,
 * and records whether the video is portrait. It then either switches orientation, enters full
 * screen, or resizes the player to the video's aspect ratio.
 */
package ui.video;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;

import com.legado.app.release.R;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import io.legado.app.help.gsyVideo.VideoPlayer;
import io.legado.app.ui.video.VideoPlayerActivity;

import java.lang.ref.Reference;

import player.VideoPlayerManager;

import util.ActivityUtils;

public final class VideoPlayerRunnable implements Runnable {

    /**
     * 0 leaves full screen, 1 lays out the intro container again, and every other value runs the
     * size handling.
     */
    public final int type;
    public final VideoPlayerActivity activity;

    public VideoPlayerRunnable(VideoPlayerActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                activity.getPlayerView();
                VideoPlayerManager.INSTANCE.getClass();
                View contentView = ActivityUtils.findActivity(activity).findViewById(android.R.id.content);
                contentView.getClass();
                // Only acts while the full-screen player view is attached
                if (((ViewGroup) contentView).findViewById(R.id.full_id) != null) {
                    ActivityUtils.clearFullScreen(activity);
                    Reference ref = VideoPlayerManager.getVideoManager().videoViewRef;
                    // The video view is read twice from the manager's reference, and m() is called
                    // only when the first read found a view.
                    if ((ref == null ? null : (GSYVideoView) ref.get()) != null) {
                        Reference ref2 = VideoPlayerManager.getVideoManager().videoViewRef;
                        (ref2 != null ? (GSYVideoView) ref2.get() : null).m();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                activity.getBinding().tvIntroContainer.requestLayout();
                return;
            default:
                VideoPlayer currentPlayer = activity.getPlayerView().getCurrentPlayer();
                VideoPlayerManager.INSTANCE.getClass();
                // Controls stay visible while the screen lock is on, even with autoHideControls
                // set.
                if (VideoPlayerManager.autoHideControls && !currentPlayer.getLockCurScreen()) {
                    currentPlayer.hideControls();
                }
                int currentVideoWidth = activity.getPlayerView().getCurrentVideoWidth();
                int currentVideoHeight = activity.getPlayerView().getCurrentVideoHeight();
                // A zero or negative size means the dimensions are not known yet, so nothing is
                // changed.
                if (currentVideoWidth > 0 && currentVideoHeight > 0) {
                    ViewGroup.LayoutParams layoutParams = activity.getPlayerView().getLayoutParams();
                    int currentWidth = activity.getPlayerView().getWidth();
                    float ratio = ((float) currentVideoHeight) / ((float) currentVideoWidth);
                    // A height more than 1.2 times the width counts as portrait: 1080x1920 gives
                    // 1.78 and is portrait, while 1920x1080 gives 0.56 and is not.
                    boolean portrait = ratio > 1.2;
                    VideoPlayerManager.isPortraitVideo = portrait;
                    // In full screen, a portrait video only changes the orientation, and the layout
                    // height is left alone.
                    if (activity.isFullScreen && portrait) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                        return;
                    }
                    // The startFull preference defaults to false, and entering full screen returns
                    // before the height is set.
                    if (VideoPlayerManager.getPreferences().getBoolean("startFull", false) && VideoPlayerManager.canEnterFullScreen() && !activity.isFullScreen) {
                        activity.enterFullScreen();
                        return;
                    }
                    // Player height follows the video's aspect ratio, capped at half the screen height
                    int playerHeight = (int) (((float) currentWidth) * ratio);
                    int screenMaxH = activity.getResources().getDisplayMetrics().heightPixels / 2;
                    // Example: a 1080-px-wide player showing a 1920x1080 video gets 607 px. On a
                    // 2400-px-tall screen, a 1080x1920 video would want 1920 px and is capped at
                    // 1200.
                    if (playerHeight >= screenMaxH) {
                        playerHeight = screenMaxH;
                    }
                    layoutParams.height = playerHeight;
                    activity.getPlayerView().setLayoutParams(layoutParams);
                    return;
                }
                return;
        }
    }
}
