/*
 * Three states: a load is either still in progress or has ended in success or in failure.
 */
package editor;

/** How far the code editor's page has loaded. */
public enum LoadState {
    LOADING,
    LOADED,
    FAILED
}
