package media;

/** Stand-in for a library part merged into DispatchRunnable; only the members it calls. */
public class LooperHandler {
    public android.os.Handler handler;
}
