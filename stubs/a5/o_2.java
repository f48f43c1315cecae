package a5;

/** Stand-in for an unidentified library task run after its intervals are reset. */
public abstract class o_2 implements Runnable {
}
