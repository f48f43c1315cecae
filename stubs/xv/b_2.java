package xv;

/** Stand-in for an unidentified coroutine-channel part handed with a channel and not kept. */
public class b_2 {
}
