package app.util3;

/** Plain stand-in for an unidentified library's page with a show/hide controller. */
public class ReaderPageHolder {
    public Controller controller;
    public boolean show;

    public boolean shouldShow() {
        return show;
    }

    public interface Controller {
        int getState();

        void show(boolean animate);

        void hide(boolean animate);
    }
}
