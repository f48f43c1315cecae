/*
 * Produces, on each invoke, either a fresh binding for the video player screen or one of the
 * player activity's view-model objects, depending on the type fixed at construction. Building the
 * binding inflates the player layout and then requires thirteen child views in a set order. If any
 * lookup fails, the chain stops at that view, its resource name is logged, and invoke returns null
 * instead of throwing.
 */
package ui.video;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.ActivityVideoPlayerBinding;

import com.legado.app.release.R;

import androidx.viewbinding.ViewBindings;

import io.legado.app.help.gsyVideo.VideoPlayer;
import io.legado.app.ui.video.VideoPlayerActivity;
import io.legado.app.ui.widget.TitleBar;
import io.legado.app.ui.widget.image.CoverImageView;
import io.legado.app.ui.widget.image.ImageButton;

import util.AppLog;

import kotlin.jvm.functions.Function0;

/**
 * Type 0 inflates and binds activity_video_player. Types 1 and 2 and any other value return the
 * activity's getDefaultViewModelProviderFactory(), getViewModelStore() and
 * getDefaultViewModelCreationExtras().
 */
public final class VideoPlayerBindingFactory implements Function0 {

    /**
     * Fixed per instance: 0 selects the binding, and any value outside 0 to 2 selects the creation
     * extras.
     */
    public final int type;
    /**
     * Every branch dereferences it, so a null activity fails on invoke, not at construction.
     */
    public final VideoPlayerActivity activity;

    public VideoPlayerBindingFactory(VideoPlayerActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                LayoutInflater inflater = this.activity.getLayoutInflater();
                // Fails fast with NullPointerException if no inflater is available.
                inflater.getClass();
                // Inflated without a parent and left unattached, so the returned root carries no
                // parent layout params.
                View view = inflater.inflate(R.layout.activity_video_player, null, false);
                // id always holds the ID being checked, so the failure message names the first view
                // that is missing.
                int id = R.id.chapters;
                // Every lookup is nested in the previous one's success, so reordering them changes
                // which missing view gets reported first.
                RecyclerView chapters = (RecyclerView) ViewBindings.findChildViewById(view, R.id.chapters);
                if (chapters != null) {
                    id = R.id.chapters_container;
                    LinearLayout chaptersContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.chapters_container);
                    if (chaptersContainer != null) {
                        id = R.id.data;
                        LinearLayout data = (LinearLayout) ViewBindings.findChildViewById(view, R.id.data);
                        if (data != null) {
                            id = R.id.info;
                            // This check still gates the result: without info, the chain stops
                            // here and invoke returns null.
                            LinearLayout info = (LinearLayout) ViewBindings.findChildViewById(view, R.id.info);
                            if (info != null) {
                                id = R.id.iv_chapter;
                                ImageButton ivChapter = (ImageButton) ViewBindings.findChildViewById(view, R.id.iv_chapter);
                                if (ivChapter != null) {
                                    id = R.id.iv_cover;
                                    CoverImageView ivCover = (CoverImageView) ViewBindings.findChildViewById(view, R.id.iv_cover);
                                    if (ivCover != null) {
                                        id = R.id.playerView;
                                        // The layout must declare this exact VideoPlayer type for
                                        // playerView; a different class throws ClassCastException
                                        // instead of being logged.
                                        VideoPlayer playerView = (VideoPlayer) ViewBindings.findChildViewById(view, R.id.playerView);
                                        if (playerView != null) {
                                            id = R.id.scroll_view_r;
                                            NestedScrollView scrollViewR = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scroll_view_r);
                                            if (scrollViewR != null) {
                                                id = R.id.title_bar;
                                                TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(view, R.id.title_bar);
                                                if (titleBar != null) {
                                                    id = R.id.tv_author;
                                                    TextView tvAuthor = (TextView) ViewBindings.findChildViewById(view, R.id.tv_author);
                                                    if (tvAuthor != null) {
                                                        id = R.id.tv_intro_container;
                                                        FrameLayout tvIntroContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.tv_intro_container);
                                                        if (tvIntroContainer != null) {
                                                            id = R.id.tv_name;
                                                            TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
                                                            if (tvName != null) {
                                                                id = R.id.volumes;
                                                                RecyclerView volumes = (RecyclerView) ViewBindings.findChildViewById(view, R.id.volumes);
                                                                if (volumes != null) {
                                                                    // The root must be a LinearLayout for this cast to
                                                                    // succeed.
                                                                    return new ActivityVideoPlayerBinding((LinearLayout) view, chapters, chaptersContainer, data, ivChapter, ivCover, playerView, titleBar, tvAuthor, tvIntroContainer, tvName, volumes);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // id names the first view whose lookup returned null. For example, if chapters
                // exists but chapters_container does not, id was just set to chapters_container
                // and the log shows that name.
                AppLog.logError("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                // A missing view produces null, not an exception, so a caller must check the
                // result.
                return null;
            case 1:
                return this.activity.getDefaultViewModelProviderFactory();
            case 2:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
