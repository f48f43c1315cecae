/*
 * Keeps the video player screen's views as final fields set once by the constructor. These are the
 * player, the title bar, the cover, the name and author texts, an intro container and two
 * RecyclerViews, chapters and volumes. getRoot returns the outer LinearLayout as a plain View.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.legado.app.help.gsyVideo.VideoPlayer;
import io.legado.app.ui.widget.TitleBar;
import io.legado.app.ui.widget.image.CoverImageView;
import io.legado.app.ui.widget.image.ImageButton;

/** View binding of the video player screen (activity_video_player). */
public final class ActivityVideoPlayerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView chapters;
    public final LinearLayout chaptersContainer;
    public final LinearLayout data;
    public final ImageButton ivChapter;
    public final CoverImageView ivCover;
    /**
     * Typed as VideoPlayer, so playback calls need no cast from View.
     */
    public final VideoPlayer playerView;
    public final TitleBar titleBar;
    public final TextView tvAuthor;
    /**
     * A FrameLayout despite its tv prefix, so content is added into it rather than set as text.
     */
    public final FrameLayout tvIntroContainer;
    public final TextView tvName;
    public final RecyclerView volumes;

    public ActivityVideoPlayerBinding(LinearLayout rootView, RecyclerView chapters, LinearLayout chaptersContainer, LinearLayout data, ImageButton ivChapter, CoverImageView ivCover, VideoPlayer playerView, TitleBar titleBar, TextView tvAuthor, FrameLayout tvIntroContainer, TextView tvName, RecyclerView volumes) {
        this.rootView = rootView;
        this.chapters = chapters;
        this.chaptersContainer = chaptersContainer;
        this.data = data;
        this.ivChapter = ivChapter;
        this.ivCover = ivCover;
        this.playerView = playerView;
        this.titleBar = titleBar;
        this.tvAuthor = tvAuthor;
        this.tvIntroContainer = tvIntroContainer;
        this.tvName = tvName;
        this.volumes = volumes;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
