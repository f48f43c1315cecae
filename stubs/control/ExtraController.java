package control;

/** Plain stand-in for an unidentified library's controller that refreshes. */
public interface ExtraController {
    void refresh();
}
