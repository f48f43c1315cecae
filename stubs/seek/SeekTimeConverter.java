// media3's BinarySearchSeeker.SeekTimestampConverter, which media3 keeps protected: turns a seek time
// into the stream's target time (for FLAC, the sample number).
package seek;

public interface SeekTimeConverter {
    long toTargetTime(long timeUs);
}
