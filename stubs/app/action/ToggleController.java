package app.action;

/** Plain stand-in for an unidentified library's controller that toggles. */
public interface ToggleController {
    void toggle(boolean animate);
}
