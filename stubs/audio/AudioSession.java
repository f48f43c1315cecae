package audio;

/** Plain stand-in for media3's audio sink session that a routing listener serves. */
public final class AudioSession {
}
