/*
 * Plays an audio book chapter by chapter with ExoPlayer for the book named by the "bookUrl" extra.
 * The chapters come from the database and start at the "index" extra. playChapter is the single
 * entry point for changing chapter: it checks bounds, stores progress and loads the chapter's URL.
 * A one-second main-thread loop copies the player's position into the seek bar, and the seek bar
 * seeks the player only on user drags. onDestroy stops the loop before releasing the player.
 */
package io.legado.app.ui.book.audio;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.viewbinding.ViewBinding;

import app.action.BookSourceActionLambda;
import app.ui.binding2.DownloadChoiceBinding;
import base.VMBaseActivity;
import com.legado.app.release.R;
import database.AppDatabaseProvider;
import io.legado.app.data.entities.Book;
import io.legado.app.data.entities.BookChapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The audio book player: the book named by the "bookUrl" extra plays chapter by chapter, with
 * play/pause, the previous and next chapter and a progress bar; its download dialog caches a range
 * of the book's chapters.
 */
public class AudioPlayActivity extends VMBaseActivity {
    public Book book;
    /**
     * The list starts empty and stays empty when the book is not found, so playChapter always
     * returns before it reads book.
     */
    public List<BookChapter> chapters = new ArrayList<>();
    /**
     * This index is always inside chapters after playChapter, and the skip buttons and
     * auto-advance step from it.
     */
    public int durChapterIndex;
    public ExoPlayer player;
    private View root;
    private TextView subTitle;
    private SeekBar progress;
    private ImageButton playStop;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * This repaints every second while the activity lives; removing it in onDestroy ends the loop.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            long duration = player.getDuration();
            // The duration is not positive while it is unknown (before a chapter is prepared), so
            // the bar is left alone until then; times are in milliseconds.
            if (duration > 0) {
                progress.setMax((int) duration);
                progress.setProgress((int) player.getCurrentPosition());
            }
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public ViewBinding getViewBinding() {
        // The layout is inflated once and reused, so each call returns a binding around the same
        // root.
        if (root == null) {
            root = getLayoutInflater().inflate(R.layout.activity_audio_play, null, false);
        }
        // ViewBinding has the single method getRoot, so a lambda returning the cached root serves
        // as the binding.
        return () -> root;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // These lookups find views only once the inflated root is the content view.
        subTitle = findViewById(R.id.tv_sub_title);
        progress = findViewById(R.id.player_progress);
        playStop = findViewById(R.id.fab_play_stop);
        String bookUrl = getIntent().getStringExtra("bookUrl");
        book = AppDatabaseProvider.get().getBookDao().getBook(bookUrl);
        if (book != null) {
            setTitle(book.getName());
            chapters = AppDatabaseProvider.get().getBookChapterDao().getChapterList(bookUrl);
        }
        player = new ExoPlayer.Builder(this).build();
        player.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                playStop.setImageResource(isPlaying ? R.drawable.ic_pause_24dp : R.drawable.ic_play_24dp);
            }

            @Override
            public void onPlaybackStateChanged(int state) {
                // Auto-advance stops after the last chapter, where the index check fails and
                // playback simply ends.
                if (state == Player.STATE_ENDED && durChapterIndex < chapters.size() - 1) {
                    playChapter(durChapterIndex + 1);
                }
            }
        });
        playStop.setOnClickListener(v -> {
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.play();
            }
        });
        // At the first chapter, "previous" gives -1 and at the last, "next" gives size, which
        // playChapter ignores, so neither wraps around.
        findViewById(R.id.iv_skip_previous).setOnClickListener(v -> playChapter(durChapterIndex - 1));
        findViewById(R.id.iv_skip_next).setOnClickListener(v -> playChapter(durChapterIndex + 1));
        progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
                // Only drags seek, so the timer's setProgress calls never feed back into the
                // player.
                if (fromUser) {
                    player.seekTo(value);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // A missing "index" extra starts at chapter 0.
        playChapter(getIntent().getIntExtra("index", 0));
        // The loop starts after the player exists, because its first run reads the player.
        handler.post(progressTask);
    }

    /** Plays the chapter at this index from its start and keeps it as the book's progress; an index outside the book does nothing. */
    public void playChapter(int index) {
        if (index < 0 || index >= chapters.size()) {
            return;
        }
        durChapterIndex = index;
        BookChapter chapter = chapters.get(index);
        // The progress is saved before playback starts, so the chapter counts as reached even if
        // loading fails.
        AppDatabaseProvider.get().bookDao().saveProgress(book.getBookUrl(), index, chapter.getTitle(), System.currentTimeMillis());
        subTitle.setText(chapter.getTitle());
        // Resetting the bar at once avoids showing the old chapter's position until the next tick.
        progress.setProgress(0);
        // setMediaItem replaces whatever was playing, and prepare is required before play can
        // start the new item.
        player.setMediaItem(MediaItem.fromUri(chapter.getUrl()));
        player.prepare();
        player.play();
    }

    @Override
    public boolean onCompatCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.audio_play, menu);
        return super.onCompatCreateOptionsMenu(menu);
    }

    @Override
    public boolean onCompatOptionsItemSelected(MenuItem item) {
        // The download entry does nothing when no book was found, so the dialog never gets a null
        // book.
        if (item.getItemId() == R.id.menu_download && book != null) {
            showDownloadDialog(book, chapters.size());
            return true;
        }
        return super.onCompatOptionsItemSelected(item);
    }

    /** Asks for the first and last chapter (1-based) of the book's chapterCount chapters to download. */
    public AlertDialog showDownloadDialog(Book book, int chapterCount) {
        DownloadChoiceBinding binding = DownloadChoiceBinding.inflate(getLayoutInflater());
        return new AlertDialog.Builder(this).setTitle(R.string.download_chapters).setView(binding.getRoot())
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        new BookSourceActionLambda(binding, chapterCount, this, book).invoke(dialog))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The callbacks are removed before release, so the timer never reads a released player.
        handler.removeCallbacks(progressTask);
        player.release();
    }
}
