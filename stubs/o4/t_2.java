// Stand-in for media3's MediaCodecUtil.ScoreProvider (private there).
package o4;

public interface t_2 {
    int d(Object item);
}
