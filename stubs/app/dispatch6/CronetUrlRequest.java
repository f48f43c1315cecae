package app.dispatch6;

import java.util.concurrent.atomic.AtomicInteger;

/** Plain stand-in for Cronet's URL request (not served here): its pending-call counter. */
public class CronetUrlRequest {
    public final Counters f = new Counters();

    public static class Counters {
        public final AtomicInteger d = new AtomicInteger();
    }
}
