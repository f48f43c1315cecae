package app.ui.support;

import host.HostBase;

/** Plain stand-in for an unidentified library's fragment host: told the activity it runs in. */
public interface FragmentHost {
    void attach(HostBase activity);
}
