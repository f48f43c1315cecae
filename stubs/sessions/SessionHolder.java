package sessions;

import java.util.ArrayList;
import java.util.List;

import requests.Dispatcher;

/** Plain stand-in for an unidentified library's session: its request dispatcher and its items. */
public final class SessionHolder {
    public final Owner owner = new Owner();

    public static final class Owner {
        public final Dispatcher dispatcher = new Dispatcher();
        public final List<SessionItem> items = new ArrayList<>();
    }
}
