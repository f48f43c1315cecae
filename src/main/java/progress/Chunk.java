/*
 * bytesRead is the running total so far, not the size of one read.
 */
package progress;

/** How many bytes of a body have been read so far. */
public final class Chunk {
    public final long bytesRead;

    public Chunk(long bytesRead) {
        this.bytesRead = bytesRead;
    }
}
