package androidx.media3.exoplayer;

/** Stand-in for a library part merged into DispatchRunnable; only the members it calls. */
public class a_2 {
    public analytics.PlaybackEventCollector r3;
}
