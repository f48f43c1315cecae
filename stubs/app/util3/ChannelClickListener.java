package app.util3;

/** Plain stand-in: an unidentified library's task run before a latch is released. */
public final class ChannelClickListener implements Runnable {
    private final Runnable task;

    public ChannelClickListener(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
