package sessions;

/** Plain stand-in for an item of an unidentified library's session. */
public final class SessionItem {
}
