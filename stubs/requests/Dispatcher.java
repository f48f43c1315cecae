package requests;

import java.util.ArrayList;
import java.util.List;

/** Plain stand-in for an unidentified library's request dispatcher: numbers requests and keeps what it is sent. */
public final class Dispatcher {
    public final List<Object[]> sent = new ArrayList<>();
    private int next;

    public synchronized Token newToken() {
        return new Token(++next);
    }

    public synchronized void send(Token token, int code, Request request) {
        sent.add(new Object[]{token, code, request});
    }
}
