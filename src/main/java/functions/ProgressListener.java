/*
 * A one-method interface, so a lambda can be passed wherever a listener is needed.
 */
package functions;

/** Told how far a download has come: finished, percent, bytes read and the body's length. */
public interface ProgressListener {
    void onProgress(boolean finished, int percent, long bytesRead, long contentLength);
}
