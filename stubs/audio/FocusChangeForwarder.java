package audio;

/** Stand-in for a library part merged into DispatchRunnable; only the members it calls. */
public class FocusChangeForwarder {
    public android.media.AudioManager.OnAudioFocusChangeListener listener;
}
