package control;

/** Plain stand-in: an unidentified library's controller and its lock. */
public final class ControllerHolder {
    public final Controller controller = new Controller();
    public final LockHolder lockHolder = new LockHolder();

    public static final class Controller {
        public boolean prepared;

        public void prepare() {
            prepared = true;
        }
    }
}
