package io.legado.app.ui.video;

import androidx.lifecycle.ViewModelLazy;

import app.ui.binding2.ActivityVideoPlayerBinding;
import base.VMBaseActivity;
import ui.video.VideoPlayerBindingFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.JvmClassMappingKt;

/** The video player screen. */
public class VideoPlayerActivity extends VMBaseActivity {
    public final Lazy bindingDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new VideoPlayerBindingFactory(this, 0));
    public final Lazy viewModelDelegate = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(VideoPlayerViewModel.class),
            new VideoPlayerBindingFactory(this, 2), new VideoPlayerBindingFactory(this, 1), new VideoPlayerBindingFactory(this, 3));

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
}
