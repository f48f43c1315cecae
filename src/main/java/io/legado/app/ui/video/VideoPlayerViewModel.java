package io.legado.app.ui.video;

import androidx.lifecycle.ViewModel;

/** View model of VideoPlayerActivity. */
public class VideoPlayerViewModel extends ViewModel {
}
