package process;

/** Plain stand-in for an unidentified library's processing step. */
public interface ActionProcessor {
    void process();
}
