package sidesheet;

/** Stand-in for a library part merged into DispatchRunnable; only the members it calls. */
public class SideSheetBehavior {
    public java.lang.ref.WeakReference<android.view.View> viewRef;

    /**
     * Empty, unlike Material's, which moves the sheet.
     */
    public void startSettling(android.view.View view, int state, boolean animate) {
    }
}
