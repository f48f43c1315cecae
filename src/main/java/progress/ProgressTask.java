/*
 * Wraps a response body so that reading it passes through a ProgressSink that counts bytes.
 * Content type and length come straight from the wrapped body. source() returns the one buffered
 * source built in the constructor, so every caller reads the same counted stream.
 */
package progress;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.Okio;
import sinks.ProgressSink;

/** A response body whose reads are reported to the listener registered for its URL. */
public final class ProgressTask extends ResponseBody {
    public final String key;
    public final ResponseBody body;
    public final ProgressSink sink;
    private final BufferedSource source;

    public ProgressTask(String key, ResponseBody body) {
        this.key = key;
        this.body = body;
        this.sink = new ProgressSink(body.source(), this);
        // With the buffer placed over the sink, every byte the buffer pulls goes through the
        // sink's read and is counted.
        this.source = Okio.buffer(sink);
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        return source;
    }
}
