/*
 * Relays media3 player events to one of two owners chosen by kind. For kind 0 the owner is a
 * reader fragment. Its playingId and isBuffering fields are updated on errors and playback state
 * changes, then its refreshPlaying is called with the id from before and after the change. For any
 * other kind the owner holds four tasks, which are run each time the player's available commands
 * change. The remaining callbacks are empty, so those events are dropped here.
 */
package app.dispatch5;

import android.content.Context;

import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;

import com.legado.app.release.R;

import android.widget.Toast;

import util.AppLog;

import player.PlayerStateHolder;

import java.util.List;


/**
 * The kind passed at construction fixes which callbacks act and what type owner is cast to.
 */
public final class PlaybackListener implements Player.Listener {
    /** 0: owner is a MangaReaderFragment; any other value: owner is a PlayerStateHolder. */
    public final int kind;
    /**
     * Cast on each handled event to the type implied by kind, so a mismatched owner fails with
     * ClassCastException at the first event that casts it.
     */
    public final Object owner;

    /**
     * Nothing checks that owner matches kind, so the caller must pass a matching pair.
     */
    public PlaybackListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Callbacks with empty bodies here and below are received but ignored for both kinds.
     */
    @Override
    public final void onTracksChanged(Tracks tracks) {
    }

    @Override
    public final void onCues(List<Cue> cues) {
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {
    }

    /**
     * For kind 0, the buffering flag and current id are cleared before the user is told, so the
     * fragment stops showing the failed item as loading or playing.
     */
    @Override
    public final void onPlayerError(PlaybackException error) {
        switch (this.kind) {
            case 0:
                MangaReaderFragment mangaReaderFragment = (MangaReaderFragment) this.owner;
                // Saved before clearing so that refreshPlaying can still update the item that was
                // playing; with id "a" the call below becomes refreshPlaying("a", null).
                String previousId = mangaReaderFragment.playingId;
                mangaReaderFragment.isBuffering = false;
                mangaReaderFragment.playingId = null;
                AppLog.logError("段评语音播放失败\n" + error.getLocalizedMessage(), error);
                Context context = mangaReaderFragment.getContext();
                // getContext returns null while the fragment is not attached, and then only the
                // log entry is made.
                if (context != null) {
                    String localizedMessage = error.getLocalizedMessage();
                    if (localizedMessage == null) {
                        // Fallback text used when the exception carries no message, so the toast
                        // still has something to show.
                        localizedMessage = mangaReaderFragment.getString(R.string.load_over_time);
                    }
                    Toast.makeText(context, localizedMessage, Toast.LENGTH_SHORT).show();
                }
                // playingId was set to null above, so here the new id passed is null.
                mangaReaderFragment.refreshPlaying(previousId, mangaReaderFragment.playingId);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        // A switch between playing and paused changes neither field, so the same id is passed as
        // both old and new just to redraw that item.
        switch (this.kind) {
            case 0:
                MangaReaderFragment mangaReaderFragment = (MangaReaderFragment) this.owner;
                mangaReaderFragment.refreshPlaying(mangaReaderFragment.playingId, mangaReaderFragment.playingId);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    @Override
    public final void onVolumeChanged(float volume) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        switch (this.kind) {
            case 0:
                MangaReaderFragment mangaReaderFragment = (MangaReaderFragment) this.owner;
                String previousId = mangaReaderFragment.playingId;
                // Only buffering, ready and ended change the fields; other states still trigger a
                // refresh with unchanged values.
                if (state != Player.STATE_BUFFERING) {
                    if (state != Player.STATE_READY) {
                        // Only the ended state drops the playing id as well as the buffering flag.
                        if (state == Player.STATE_ENDED) {
                            mangaReaderFragment.isBuffering = false;
                            mangaReaderFragment.playingId = null;
                        }
                    } else {
                        mangaReaderFragment.isBuffering = false;
                    }
                }
                else {
                    mangaReaderFragment.isBuffering = true;
                }
                // Example: with playingId "a", STATE_READY sets isBuffering to false and calls
                // refreshPlaying("a", "a"), while STATE_ENDED calls refreshPlaying("a", null).
                mangaReaderFragment.refreshPlaying(previousId, mangaReaderFragment.playingId);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    @Override
    public final void onMetadata(Metadata metadata) {
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands availableCommands) {
        switch (this.kind) {
            case 0:
                // The reader fragment does not react to command changes.
                return;
            default:
                // Runs all four holder fields, in this order.
                PlayerStateHolder holder = (PlayerStateHolder) this.owner;
                ((Runnable) holder.first).run();
                ((Runnable) holder.second).run();
                ((Runnable) holder.third).run();
                ((Runnable) holder.fourth).run();
                return;
        }
    }

    /**
     * Position jumps such as seeks are not passed to either owner.
     */
    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    @Override
    public final void onAudioSessionIdChanged(int audioSessionId) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
    }
}
