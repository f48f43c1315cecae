package tasks;

/** Plain stand-in: a MediatorLiveData's observer task. */
public final class ManagerTask {
    public final Object manager;

    public ManagerTask(Object manager, int kind) {
        this.manager = manager;
    }
}
