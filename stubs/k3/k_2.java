package k3;

/**
 * Stand-in for lifecycle-viewmodel-savedstate's LegacySavedStateHandleController.OnRecreation
 * (package-private there): the class a recreation creates again.
 */
public final class k_2 {
    /**
     * Unlike the library class, no onRecreated hook is defined here.
     */
    public k_2() {
    }
}
