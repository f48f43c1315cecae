package hx;

/**
 * Stand-in for sora-editor's snippet variable resolver (not served here): the variable names it
 * resolves.
 */
public interface j_2 {
    String[] r();
}
