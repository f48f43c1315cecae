// Plain stand-in for media3 internals merged under one name: RTSP's describe response, and the wake-lock holder.
package nf;

public class b_2 {
    public Object i;
    public Object headers;
    public Object description;

    public b_2() {
    }

    public b_2(r4.l headers, int kind, Object description) {
        this.headers = headers;
        this.description = description;
    }
}
