// Plain stand-in for media3-exoplayer-rtsp's internal RTSP message listener (also its auth info): records what it is told.
package m00;

public class a_2 {
    public Object i;
    public int d;
    public Object described;
    public boolean paused;

    public void u(nf.b_2 response) {
        described = response;
    }

    public void v() {
        paused = true;
    }
}
