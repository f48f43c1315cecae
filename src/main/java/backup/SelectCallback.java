/*
 * Implemented by callers of DirSelectDialog and set in its callback field.
 */
package backup;

/** Told whether a directory was chosen. */
public interface SelectCallback {
    void invoke(Boolean selected);
}
