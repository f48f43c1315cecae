/*
 * Plays the current chapter of the book VideoPlayerManager holds, loading that book first when a
 * "bookUrl" extra is given. The manager's static state (chapters, durChapterIndex, book info,
 * isPortraitVideo) drives the chapter and volume lists here. A picked chapter updates
 * durChapterIndex, saves progress and plays. The manager keeps a weak reference to the player view
 * while this screen lives; onDestroy clears it and releases the player. Full screen is entered
 * through the player's button and left through it or through back.
 */
package io.legado.app.ui.video;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.ViewModelLazy;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.legado.app.release.R;

import app.ui.binding2.ActivityVideoPlayerBinding;
import base.VMBaseActivity;
import io.legado.app.data.entities.BookChapter;
import io.legado.app.help.gsyVideo.VideoPlayer;
import io.legado.app.service.VideoPlayService;
import player.VideoPlayerManager;
import ui.video.ChapterAdapter;
import ui.video.VideoPlayerBindingFactory;
import ui.video.VideoPlayerRunnable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;

/**
 * The video player screen: the player, the book's name, author and intro, and its chapters by
 * volume; a chapter plays when it is picked.
 */
public class VideoPlayerActivity extends VMBaseActivity {
    public final Lazy bindingDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new VideoPlayerBindingFactory(this, 0));
    public final Lazy viewModelDelegate = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(VideoPlayerViewModel.class),
            new VideoPlayerBindingFactory(this, 2), new VideoPlayerBindingFactory(this, 1), new VideoPlayerBindingFactory(this, 3));
    /**
     * True between enterFullScreen and exitFullScreen.
     */
    public boolean isFullScreen;
    /** In full screen, back leaves full screen. */
    private final OnBackPressedCallback fullScreenBack = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            // The callback is created disabled; enterFullScreen enables it and exitFullScreen
            // disables it again, so back works as usual outside full screen.
            exitFullScreen();
        }
    };

    @Override
    public ActivityVideoPlayerBinding getViewBinding() {
        return (ActivityVideoPlayerBinding) bindingDelegate.getValue();
    }

    public ActivityVideoPlayerBinding getBinding() {
        return getViewBinding();
    }

    public VideoPlayerViewModel getViewModel() {
        return (VideoPlayerViewModel) viewModelDelegate.getValue();
    }

    public VideoPlayer getPlayerView() {
        return getBinding().playerView;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ActivityVideoPlayerBinding binding = getBinding();
        String bookUrl = getIntent().getStringExtra("bookUrl");
        // Without a book url, the book already in the manager is shown; the index extra defaults
        // to 0.
        if (bookUrl != null) {
            VideoPlayerManager.loadBook(bookUrl, getIntent().getIntExtra("index", 0));
        }
        // Weak, so the manager's reference cannot keep this screen's view alive; onDestroy sets it
        // to null.
        VideoPlayerManager.getVideoManager().videoViewRef = new WeakReference<>(getPlayerView());
        // Tied to this activity, so the callback is removed when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, fullScreenBack);
        binding.tvName.setText(VideoPlayerManager.bookName);
        binding.tvAuthor.setText(VideoPlayerManager.bookAuthor);
        TextView intro = new TextView(this);
        intro.setText(VideoPlayerManager.bookIntro);
        binding.tvIntroContainer.addView(intro);
        // Posted so it runs on a later main-thread pass, after the intro view has been added.
        binding.tvIntroContainer.post(new VideoPlayerRunnable(this, 1));
        getPlayerView().player.addListener(new Player.Listener() {
            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {
                // Deferred with post, so the work runs after the player's callback has returned.
                getPlayerView().post(new VideoPlayerRunnable(VideoPlayerActivity.this, 2));
            }
        });
        // The button reports the state it asks for: true enters full screen and false leaves it.
        getPlayerView().playerView.setFullscreenButtonClickListener(full -> {
            if (full) {
                enterFullScreen();
            } else {
                exitFullScreen();
            }
        });
        initChapters();
        // When the manager has no current chapter, nothing starts playing.
        BookChapter chapter = VideoPlayerManager.durChapter();
        if (chapter != null) {
            getPlayerView().play(chapter.getUrl());
        }
    }

    /** The volume list (hidden for a book without volumes) and the chapters of the volume that holds the playing chapter. */
    private void initChapters() {
        List<BookChapter> all = VideoPlayerManager.chapters;
        List<BookChapter> volumes = new ArrayList<>();
        int volume = -1;
        // Collects the volume entries and the index of the last one at or before durChapterIndex.
        // With [V0, a, b, V3, c] and durChapterIndex 4, volumes is [V0, V3] and volume is 3; with
        // no volume entries it stays -1.
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).isVolume) {
                volumes.add(all.get(i));
                if (i <= VideoPlayerManager.durChapterIndex) volume = i;
            }
        }
        BookChapter dur = VideoPlayerManager.durChapter();
        List<BookChapter> shown = volumeChapters(volume);
        // The highlight is the playing chapter's place in the shown list, or -1 when it is not
        // there. A pick stores the chapter's index in the full list, saves progress under the book
        // url extra and plays the chapter.
        ChapterAdapter chapterAdapter = new ChapterAdapter(shown, shown.indexOf(dur), false, chapter -> {
            VideoPlayerManager.durChapterIndex = all.indexOf(chapter);
            VideoPlayerManager.saveProgress(getIntent().getStringExtra("bookUrl"));
            getPlayerView().play(((BookChapter) chapter).getUrl());
            return Unit.INSTANCE;
        });
        // Picking a volume only swaps the chapter list and moves its highlight to the playing
        // chapter if that volume holds it; playback goes on. With no current volume, no volume is
        // highlighted.
        ChapterAdapter volumeAdapter = new ChapterAdapter(volumes, volumes.indexOf(volume < 0 ? null : all.get(volume)), true, chapter -> {
            chapterAdapter.chapters = volumeChapters(all.indexOf(chapter));
            chapterAdapter.durChapterIndex = chapterAdapter.chapters.indexOf(VideoPlayerManager.durChapter());
            chapterAdapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        });
        getBinding().chapters.setLayoutManager(new LinearLayoutManager(this));
        getBinding().chapters.setAdapter(chapterAdapter);
        getBinding().volumes.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        getBinding().volumes.setAdapter(volumeAdapter);
        // Hidden when the book has no volume entries.
        getBinding().volumes.setVisibility(volumes.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** The chapters after the volume at this index of the book's chapters (-1: from the start) up to the next volume. */
    private static List<BookChapter> volumeChapters(int volume) {
        List<BookChapter> all = VideoPlayerManager.chapters;
        List<BookChapter> list = new ArrayList<>();
        // With [V0, a, b, V3, c], volume 0 gives [a, b] and volume 3 gives [c]. -1 gives every
        // chapter before the first volume, here none since index 0 is a volume; for a book without
        // volumes it gives all chapters.
        for (int i = volume + 1; i < all.size() && !all.get(i).isVolume; i++) {
            list.add(all.get(i));
        }
        return list;
    }

    /** Puts the player in full screen, turned to the video's orientation. */
    public void enterFullScreen() {
        isFullScreen = true;
        fullScreenBack.setEnabled(true);
        // The sensor variants let the device turn either way within the chosen orientation.
        setRequestedOrientation(VideoPlayerManager.isPortraitVideo ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        getPlayerView().startWindowFullscreen(this);
    }

    public void exitFullScreen() {
        isFullScreen = false;
        fullScreenBack.setEnabled(false);
        // UNSPECIFIED hands the choice of orientation back to the system.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        getPlayerView().post(new VideoPlayerRunnable(this, 0));
    }

    @Override
    public boolean onCompatCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.video_player, menu);
        return super.onCompatCreateOptionsMenu(menu);
    }

    /** The settings open in their dialog; the floating window plays on over other apps, once they may be drawn over, and this screen closes. */
    @Override
    public boolean onCompatOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_video_config) {
            new VideoConfigDialog().show(getSupportFragmentManager(), "videoConfig");
            return true;
        }
        if (item.getItemId() != R.id.menu_float_window) {
            return super.onCompatOptionsItemSelected(item);
        }
        // Without the overlay permission, the system settings page for this app opens and the
        // screen stays; the item must be chosen again once permission is granted.
        if (!Settings.canDrawOverlays(this)) {
            startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
            return true;
        }
        // The service takes over playback and this screen closes, which runs onDestroy and
        // releases this screen's player.
        startService(new Intent(this, VideoPlayService.class));
        finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        VideoPlayerManager.getVideoManager().videoViewRef = null;
        // Runs after super.onDestroy and after the manager's reference is dropped; a released
        // player cannot be used again.
        getPlayerView().player.release();
    }
}
