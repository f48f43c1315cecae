package dm;

/**
 * Stand-in for a library interface whose members nothing here calls.
 */
public interface b_2 {
}
