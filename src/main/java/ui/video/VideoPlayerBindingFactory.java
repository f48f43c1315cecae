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

    public final int type;
    public final VideoPlayerActivity activity;

    public VideoPlayerBindingFactory(VideoPlayerActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                VideoPlayerActivity vp = this.activity;
                LayoutInflater inflater = vp.getLayoutInflater();
                inflater.getClass();
                // Inflated with no parent, so the root is unattached and the caller must set it as
                // content. The root must be a LinearLayout for the cast below.
                View view = inflater.inflate(R.layout.activity_video_player, null, false);
                // i always holds the ID being checked, so the failure message names the first view
                // that is missing.
                int i = R.id.chapters;
                // The checks run in a fixed order, and the first null result ends the chain and
                // drops to the failure path.
                RecyclerView chapters = (RecyclerView) ViewBindings.findChildViewById(view, R.id.chapters);
                if (chapters != null) {
                    i = R.id.chapters_container;
                    LinearLayout chapterContain = (LinearLayout) ViewBindings.findChildViewById(view, R.id.chapters_container);
                    if (chapterContain != null) {
                        i = R.id.data;
                        LinearLayout data = (LinearLayout) ViewBindings.findChildViewById(view, R.id.data);
                        if (data != null) {
                            i = R.id.info;
                            LinearLayout info = (LinearLayout) ViewBindings.findChildViewById(view, R.id.info);
                            if (info != null) {
                                i = R.id.iv_chapter;
                                ImageButton ivChapter = (ImageButton) ViewBindings.findChildViewById(view, R.id.iv_chapter);
                                if (ivChapter != null) {
                                    i = R.id.iv_cover;
                                    CoverImageView ivCover = (CoverImageView) ViewBindings.findChildViewById(view, R.id.iv_cover);
                                    if (ivCover != null) {
                                        i = R.id.playerView;
                                        VideoPlayer playerView = (VideoPlayer) ViewBindings.findChildViewById(view, R.id.playerView);
                                        if (playerView != null) {
                                            i = R.id.scroll_view_r;
                                            NestedScrollView scrollViewR = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scroll_view_r);
                                            if (scrollViewR != null) {
                                                i = R.id.title_bar;
                                                TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(view, R.id.title_bar);
                                                if (titleBar != null) {
                                                    i = R.id.tv_author;
                                                    TextView tvAuthor = (TextView) ViewBindings.findChildViewById(view, R.id.tv_author);
                                                    if (tvAuthor != null) {
                                                        i = R.id.tv_intro_container;
                                                        FrameLayout tvIntroContain = (FrameLayout) ViewBindings.findChildViewById(view, R.id.tv_intro_container);
                                                        if (tvIntroContain != null) {
                                                            i = R.id.tv_name;
                                                            TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
                                                            if (tvName != null) {
                                                                i = R.id.volumes;
                                                                RecyclerView volumes = (RecyclerView) ViewBindings.findChildViewById(view, R.id.volumes);
                                                                if (volumes != null) {
                                                                    // The argument order must match the binding
                                                                    // constructor's parameter order.
                                                                    return new ActivityVideoPlayerBinding((LinearLayout) view, chapters, chapterContain, data, ivChapter, ivCover, playerView, titleBar, tvAuthor, tvIntroContain, tvName, volumes);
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
                // Only the first missing ID is reported. Null is then returned, so callers of type
                // 0 must handle a missing binding.
                AppLog.logError("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
                return null;
            case 1:
                VideoPlayerActivity vp2 = this.activity;
                return vp2.getDefaultViewModelProviderFactory();
            case 2:
                VideoPlayerActivity vp3 = this.activity;
                return vp3.getViewModelStore();
            default:
                VideoPlayerActivity vp4 = this.activity;
                return vp4.getDefaultViewModelCreationExtras();
        }
    }
}
