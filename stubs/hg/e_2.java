package hg;

/** Stand-in for a firebase-config part (not served here), handed to the realtime client. */
public class e_2 {
}
