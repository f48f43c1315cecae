/*
 * Sits between the network source and ProgressTask's buffer and keeps a running total of bytes
 * read. After each read it hands a Chunk with that total to an ActionRunnable, run at once on the
 * reading thread.
 */
package sinks;

import app.ui.support.ActionRunnable;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;
import progress.Chunk;
import progress.ProgressTask;

/** Counts the bytes read from a body and reports each read for its task. */
public final class ProgressSink extends ForwardingSource {
    private final ProgressTask task;
    private long total;

    public ProgressSink(Source delegate, ProgressTask task) {
        super(delegate);
        this.task = task;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long read = super.read(sink, byteCount);
        // End of stream returns -1 and an empty read returns 0, and neither changes the total or
        // reports; reads of 8192 and then 100 report 8192 and then 8292.
        if (read > 0) {
            total += read;
            new ActionRunnable(task, 29, new Chunk(total)).run();
        }
        return read;
    }
}
