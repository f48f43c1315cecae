package store;

import java.util.HashMap;

/** Plain stand-in for an unidentified library's listener map. */
public class ListenerMap<K, V> extends HashMap<K, V> {
}
