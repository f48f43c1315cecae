/*
 * queue() returns the list itself, so callers add and remove entries in place.
 */
package app.read;

import java.util.ArrayList;
import java.util.List;

/** The HTTP read-aloud player: the audio files queued to play. */
public class ReadConfigHolder {
    private final List<String> queue = new ArrayList<>();

    public List<String> queue() {
        return queue;
    }
}
